// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), not the library: a tab view of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Implemented by tab views (which are Views); told when their page becomes or stops being the current one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
