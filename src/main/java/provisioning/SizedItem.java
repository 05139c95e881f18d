package provisioning;

/**
 * SizedItem gives size information along with a particular item.
 */
public interface SizedItem {
    /**
     * Size of item.
     * @return item size.
     */
    SizeInfo getSize();
}
