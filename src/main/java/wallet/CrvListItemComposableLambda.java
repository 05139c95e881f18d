package wallet;

public class CrvListItemComposableLambda {
}
