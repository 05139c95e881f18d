/*
 * Declares a single callback through which a message string is handed to a listener.
 */
package util.comms.apdu;

public interface MessageListener {

    void handleMessage(String message);
}
