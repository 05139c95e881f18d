/*
 * Three states for how the start and end selection handles relate.
 */
package app.selection;

public enum CrossingState {
    CROSSED,          // 起始手柄和结束手柄已经交叉
    NOT_CROSSED,      // 起始手柄和结束手柄还没有交叉
    COLLAPSED         // 起始手柄和结束手柄被折叠
}
