// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.models.puzzle.template.straight;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

/** A straight-line template, one theme of several for a number of pictures. */
public abstract class NumberStraightLayout implements PuzzleLayout {
    protected int theme;

    public NumberStraightLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
