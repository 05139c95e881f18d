package com.zalvetec.designcompose.bottomsheet

/** Possible values of [CrvSheetState]. Very similar to the Material3 SheetValue. */
public enum class CrvSheetValue {
    /**
     * Each entry is mapped one-to-one from SheetValue in toCrvSheetValue.
     */
    Hidden,
    Expanded,
    PartiallyExpanded
}
