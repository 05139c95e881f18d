package token;

public class TokenContext {
}
