package com.dorvaza.agribegri.utils.rangeseekbar;

/**
 * Told the selected range of a CrystalRangeSeekbar when it is set and whenever a thumb moves.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
