// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.models.puzzle;

/** A puzzle template: how the pictures of a puzzle are laid out. */
public interface PuzzleLayout {
}
