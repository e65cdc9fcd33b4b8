/*
 * Holds a lite message with a status code, label and flags; the static block creates the default
 * instance and registers it with GeneratedLiteMessage. getStatus maps the raw code through
 * StatusCodes.fromValue. dynamicMethod switches on method minus one to return a byte flag, null,
 * message info, a new instance, a builder or the default instance, and null for any other number.
 */
package app.core;

public final class StatusMessage extends GeneratedLiteMessage implements LiteMessageOrBuilder {

    private int statusCode_;
    private String label_ = "";
    private int flags_;

    public StatusMessage() {
    }

    public int getStatus() {
        int status = StatusCodes.fromValue(this.statusCode_);
        // A fromValue result of 0 is reported as 1; any other result passes through unchanged.
        return status == 0 ? 1 : status;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objects = {"", "", StatusVerifier.INSTANCE, ""};
                return GeneratedLiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> {
                return new StatusMessage();
            }
            case 4 -> {
                return new StatusMessageBuilder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedLiteMessage.registerDefault(StatusMessage.class, statusMessage);
    }

    public static StatusMessage getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    private static final StatusMessage DEFAULT_INSTANCE;
}
