package espressif;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class Constants {
  private Constants() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf enum {@code Status}
   */
  public enum Status
      implements Internal.EnumLite {
    Success(0),
    UNRECOGNIZED(-1),
    ;

    public static final int Success_VALUE = 0;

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
    public static Status valueOf(int value) {
      return forNumber(value);
    }

    public static Status forNumber(int value) {
      switch (value) {
        case 0: return Success;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Status> internalValueMap =
          new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return StatusVerifier.INSTANCE;
    }

    public static final class StatusVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new StatusVerifier();
      private StatusVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return Status.forNumber(number) != null;
      }
    }

    private final int value;

    private Status(int value) {
      this.value = value;
    }
  }
}
