// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.models.puzzle.template.slant;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

/** A slant-line template, one theme of several for a number of pictures. */
public abstract class NumberSlantLayout implements PuzzleLayout {
    protected int theme;

    public NumberSlantLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
