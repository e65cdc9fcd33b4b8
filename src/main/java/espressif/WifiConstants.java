package espressif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WifiConstants {
  private WifiConstants() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf enum {@code WifiStationState}
   */
  public enum WifiStationState
      implements Internal.EnumLite {
    Connected(0),
    Connecting(1),
    Disconnected(2),
    ConnectionFailed(3),
    UNRECOGNIZED(-1),
    ;

    public static final int Connected_VALUE = 0;
    public static final int Connecting_VALUE = 1;
    public static final int Disconnected_VALUE = 2;
    public static final int ConnectionFailed_VALUE = 3;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WifiStationState valueOf(int value) {
      return forNumber(value);
    }

    public static WifiStationState forNumber(int value) {
      switch (value) {
        case 0: return Connected;
        case 1: return Connecting;
        case 2: return Disconnected;
        case 3: return ConnectionFailed;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WifiStationState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WifiStationState> internalValueMap =
          new Internal.EnumLiteMap<WifiStationState>() {
            @Override
            public WifiStationState findValueByNumber(int number) {
              return WifiStationState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WifiStationStateVerifier.INSTANCE;
    }

    public static final class WifiStationStateVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new WifiStationStateVerifier();
      private WifiStationStateVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return WifiStationState.forNumber(number) != null;
      }
    }

    private final int value;

    private WifiStationState(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code WifiConnectFailedReason}
   */
  public enum WifiConnectFailedReason
      implements Internal.EnumLite {
    AuthError(0),
    NetworkNotFound(1),
    UNRECOGNIZED(-1),
    ;

    public static final int AuthError_VALUE = 0;
    public static final int NetworkNotFound_VALUE = 1;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WifiConnectFailedReason valueOf(int value) {
      return forNumber(value);
    }

    public static WifiConnectFailedReason forNumber(int value) {
      switch (value) {
        case 0: return AuthError;
        case 1: return NetworkNotFound;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WifiConnectFailedReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WifiConnectFailedReason> internalValueMap =
          new Internal.EnumLiteMap<WifiConnectFailedReason>() {
            @Override
            public WifiConnectFailedReason findValueByNumber(int number) {
              return WifiConnectFailedReason.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WifiConnectFailedReasonVerifier.INSTANCE;
    }

    public static final class WifiConnectFailedReasonVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new WifiConnectFailedReasonVerifier();
      private WifiConnectFailedReasonVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return WifiConnectFailedReason.forNumber(number) != null;
      }
    }

    private final int value;

    private WifiConnectFailedReason(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code WifiAuthMode}
   */
  public enum WifiAuthMode
      implements Internal.EnumLite {
    Open(0),
    WPA2_PSK(3),
    UNRECOGNIZED(-1),
    ;

    public static final int Open_VALUE = 0;
    public static final int WPA2_PSK_VALUE = 3;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WifiAuthMode valueOf(int value) {
      return forNumber(value);
    }

    public static WifiAuthMode forNumber(int value) {
      switch (value) {
        case 0: return Open;
        case 3: return WPA2_PSK;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WifiAuthMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WifiAuthMode> internalValueMap =
          new Internal.EnumLiteMap<WifiAuthMode>() {
            @Override
            public WifiAuthMode findValueByNumber(int number) {
              return WifiAuthMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WifiAuthModeVerifier.INSTANCE;
    }

    public static final class WifiAuthModeVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new WifiAuthModeVerifier();
      private WifiAuthModeVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return WifiAuthMode.forNumber(number) != null;
      }
    }

    private final int value;

    private WifiAuthMode(int value) {
      this.value = value;
    }
  }

  public interface WifiConnectedStateOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code WifiConnectedState}
   */
  public  static final class WifiConnectedState extends
      GeneratedMessageLite<
          WifiConnectedState, WifiConnectedState.Builder> implements
      WifiConnectedStateOrBuilder {
    private WifiConnectedState() {
    }
    public static WifiConnectedState parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiConnectedState parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiConnectedState parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiConnectedState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiConnectedState parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiConnectedState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiConnectedState parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiConnectedState parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiConnectedState parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiConnectedState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiConnectedState parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiConnectedState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WifiConnectedState prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code WifiConnectedState}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WifiConnectedState, Builder> implements
        WifiConnectedStateOrBuilder {
      // Construct using espressif.WifiConstants.WifiConnectedState.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WifiConnectedState();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WifiConnectedState> parser = PARSER;
          if (parser == null) {
            synchronized (WifiConnectedState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WifiConnectedState>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final WifiConnectedState DEFAULT_INSTANCE;
    static {
      WifiConnectedState defaultInstance = new WifiConnectedState();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WifiConnectedState.class, defaultInstance);
    }

    public static WifiConnectedState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WifiConnectedState> PARSER;

    public static Parser<WifiConnectedState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
