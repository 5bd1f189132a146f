/*
 * Stand-in for the old support library's Fragment: ARouter's route processor (arouter-compiler 1.5.2) looks
 * this type up by name while it builds the route table; the app itself uses androidx.
 */
package android.support.v4.app;

public class Fragment {
}
