package app.selection;

/**
 * Single-method source of an offset, returned as a long.
 */
public interface OffsetSupplier {

   /**
    * 获取偏移位置
    * @return 偏移位置
    */
   long getOffset();

}
