// Stand-in for MvvmHelper (me.hgj.mvvmhelper.util.decoration.DividerOrientation), not served here.
package me.hgj.mvvmhelper.util.decoration;

/** Which way a DefaultDecoration spaces items: along a vertical list, a horizontal list, or a grid. */
public enum DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
