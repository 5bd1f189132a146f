/* Stand-in for banner 1.4 (com.youth.banner), which no registry serves: the page animations are named only. */
package com.youth.banner;

public class Transformer {
    public static final Class<?> DepthPage = Transformer.class;
}
