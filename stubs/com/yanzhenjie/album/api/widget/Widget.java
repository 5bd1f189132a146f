/* Stand-in for Album 2.1 (com.yanzhenjie:album): the gallery's look, here only its title. */
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    private final String title;

    private Widget(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Ignores context and sets no dark colours, so only the title is kept.
     */
    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String title = "";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Widget build() {
            return new Widget(title);
        }
    }
}
