package provisioning;

public class SizeInfo {
}
