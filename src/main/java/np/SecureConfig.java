package np;

public class SecureConfig {
}
