package util.branding.view;

public class ResponseParser {
}
