package espressif;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WifiScan {
  private WifiScan() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface WiFiScanPayloadOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @return The msg.
     */
    WiFiScanMsgType getMsg();

    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @return The enum numeric value on the wire for msg.
     */
    int getMsgValue();

    /**
     * <code>.Status status = 2;</code>
     * @return The status.
     */
    Constants.Status getStatus();

    /**
     * <code>.Status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();

    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     * @return Whether the cmdScanStart field is set.
     */
    boolean hasCmdScanStart();
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     * @return The cmdScanStart.
     */
    CmdScanStart getCmdScanStart();

    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     * @return Whether the respScanStart field is set.
     */
    boolean hasRespScanStart();
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     * @return The respScanStart.
     */
    RespScanStart getRespScanStart();

    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     * @return Whether the cmdScanStatus field is set.
     */
    boolean hasCmdScanStatus();
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     * @return The cmdScanStatus.
     */
    CmdScanStatus getCmdScanStatus();

    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     * @return Whether the respScanStatus field is set.
     */
    boolean hasRespScanStatus();
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     * @return The respScanStatus.
     */
    RespScanStatus getRespScanStatus();

    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     * @return Whether the cmdScanResult field is set.
     */
    boolean hasCmdScanResult();
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     * @return The cmdScanResult.
     */
    CmdScanResult getCmdScanResult();

    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     * @return Whether the respScanResult field is set.
     */
    boolean hasRespScanResult();
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     * @return The respScanResult.
     */
    RespScanResult getRespScanResult();

    public WiFiScanPayload.PayloadCase getPayloadCase();
  }
  /**
   * Protobuf type {@code WiFiScanPayload}
   */
  public  static final class WiFiScanPayload extends
      GeneratedMessageLite<
          WiFiScanPayload, WiFiScanPayload.Builder> implements
      WiFiScanPayloadOrBuilder {
    private WiFiScanPayload() {
    }
    private int payloadCase_ = 0;
    private Object payload_;
    public enum PayloadCase implements Internal.EnumLite {
      CMD_SCAN_START(10),
      RESP_SCAN_START(11),
      CMD_SCAN_STATUS(12),
      RESP_SCAN_STATUS(13),
      CMD_SCAN_RESULT(14),
      RESP_SCAN_RESULT(15),
      PAYLOAD_NOT_SET(0);
      private final int value;
      private PayloadCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PayloadCase valueOf(int value) {
        return forNumber(value);
      }

      public static PayloadCase forNumber(int value) {
        switch (value) {
          case 10: return CMD_SCAN_START;
          case 11: return RESP_SCAN_START;
          case 12: return CMD_SCAN_STATUS;
          case 13: return RESP_SCAN_STATUS;
          case 14: return CMD_SCAN_RESULT;
          case 15: return RESP_SCAN_RESULT;
          case 0: return PAYLOAD_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public PayloadCase
    getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    private void clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
    }

    public static final int MSG_FIELD_NUMBER = 1;
    private int msg_;
    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @return The msg.
     */
    @Override
    public WiFiScanMsgType getMsg() {
      WiFiScanMsgType result = WiFiScanMsgType.forNumber(msg_);
      return result == null ? WiFiScanMsgType.UNRECOGNIZED : result;
    }
    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @return The enum numeric value on the wire for msg.
     */
    @Override
    public int getMsgValue() {
      return msg_;
    }
    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @param value The enum numeric value on the wire for msg to set.
     */
    private void setMsgValue(int value) {
        msg_ = value;
    }
    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     * @param value The msg to set.
     */
    private void setMsg(WiFiScanMsgType value) {
      Objects.requireNonNull(value);
      msg_ = value.getNumber();

    }
    /**
     * <code>.WiFiScanMsgType msg = 1;</code>
     */
    private void clearMsg() {

      msg_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>.Status status = 2;</code>
     * @return The status.
     */
    @Override
    public Constants.Status getStatus() {
      Constants.Status result = Constants.Status.forNumber(status_);
      return result == null ? Constants.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.Status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Status status = 2;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>.Status status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(Constants.Status value) {
      Objects.requireNonNull(value);
      status_ = value.getNumber();

    }
    /**
     * <code>.Status status = 2;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static final int CMD_SCAN_START_FIELD_NUMBER = 10;
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     * @return Whether the cmdScanStart field is set.
     */
    @Override
    public boolean hasCmdScanStart() {
      return payloadCase_ == 10;
    }
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     * @return The cmdScanStart.
     */
    @Override
    public CmdScanStart getCmdScanStart() {
      if (payloadCase_ == 10) {
         return (CmdScanStart) payload_;
      }
      return CmdScanStart.getDefaultInstance();
    }
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     */
    private void setCmdScanStart(CmdScanStart value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     */
    private void setCmdScanStart(
        CmdScanStart.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     */
    private void mergeCmdScanStart(CmdScanStart value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 10
              && payload_ != CmdScanStart.getDefaultInstance()) {
        payload_ = CmdScanStart.newBuilder((CmdScanStart) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdScanStart cmd_scan_start = 10;</code>
     */
    private void clearCmdScanStart() {
      if (payloadCase_ == 10) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_SCAN_START_FIELD_NUMBER = 11;
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     * @return Whether the respScanStart field is set.
     */
    @Override
    public boolean hasRespScanStart() {
      return payloadCase_ == 11;
    }
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     * @return The respScanStart.
     */
    @Override
    public RespScanStart getRespScanStart() {
      if (payloadCase_ == 11) {
         return (RespScanStart) payload_;
      }
      return RespScanStart.getDefaultInstance();
    }
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     */
    private void setRespScanStart(RespScanStart value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 11;
    }
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     */
    private void setRespScanStart(
        RespScanStart.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 11;
    }
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     */
    private void mergeRespScanStart(RespScanStart value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 11
              && payload_ != RespScanStart.getDefaultInstance()) {
        payload_ = RespScanStart.newBuilder((RespScanStart) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 11;
    }
    /**
     * <code>.RespScanStart resp_scan_start = 11;</code>
     */
    private void clearRespScanStart() {
      if (payloadCase_ == 11) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CMD_SCAN_STATUS_FIELD_NUMBER = 12;
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     * @return Whether the cmdScanStatus field is set.
     */
    @Override
    public boolean hasCmdScanStatus() {
      return payloadCase_ == 12;
    }
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     * @return The cmdScanStatus.
     */
    @Override
    public CmdScanStatus getCmdScanStatus() {
      if (payloadCase_ == 12) {
         return (CmdScanStatus) payload_;
      }
      return CmdScanStatus.getDefaultInstance();
    }
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     */
    private void setCmdScanStatus(CmdScanStatus value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     */
    private void setCmdScanStatus(
        CmdScanStatus.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     */
    private void mergeCmdScanStatus(CmdScanStatus value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 12
              && payload_ != CmdScanStatus.getDefaultInstance()) {
        payload_ = CmdScanStatus.newBuilder((CmdScanStatus) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdScanStatus cmd_scan_status = 12;</code>
     */
    private void clearCmdScanStatus() {
      if (payloadCase_ == 12) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_SCAN_STATUS_FIELD_NUMBER = 13;
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     * @return Whether the respScanStatus field is set.
     */
    @Override
    public boolean hasRespScanStatus() {
      return payloadCase_ == 13;
    }
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     * @return The respScanStatus.
     */
    @Override
    public RespScanStatus getRespScanStatus() {
      if (payloadCase_ == 13) {
         return (RespScanStatus) payload_;
      }
      return RespScanStatus.getDefaultInstance();
    }
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     */
    private void setRespScanStatus(RespScanStatus value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 13;
    }
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     */
    private void setRespScanStatus(
        RespScanStatus.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 13;
    }
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     */
    private void mergeRespScanStatus(RespScanStatus value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 13
              && payload_ != RespScanStatus.getDefaultInstance()) {
        payload_ = RespScanStatus.newBuilder((RespScanStatus) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 13;
    }
    /**
     * <code>.RespScanStatus resp_scan_status = 13;</code>
     */
    private void clearRespScanStatus() {
      if (payloadCase_ == 13) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CMD_SCAN_RESULT_FIELD_NUMBER = 14;
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     * @return Whether the cmdScanResult field is set.
     */
    @Override
    public boolean hasCmdScanResult() {
      return payloadCase_ == 14;
    }
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     * @return The cmdScanResult.
     */
    @Override
    public CmdScanResult getCmdScanResult() {
      if (payloadCase_ == 14) {
         return (CmdScanResult) payload_;
      }
      return CmdScanResult.getDefaultInstance();
    }
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     */
    private void setCmdScanResult(CmdScanResult value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     */
    private void setCmdScanResult(
        CmdScanResult.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     */
    private void mergeCmdScanResult(CmdScanResult value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 14
              && payload_ != CmdScanResult.getDefaultInstance()) {
        payload_ = CmdScanResult.newBuilder((CmdScanResult) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdScanResult cmd_scan_result = 14;</code>
     */
    private void clearCmdScanResult() {
      if (payloadCase_ == 14) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_SCAN_RESULT_FIELD_NUMBER = 15;
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     * @return Whether the respScanResult field is set.
     */
    @Override
    public boolean hasRespScanResult() {
      return payloadCase_ == 15;
    }
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     * @return The respScanResult.
     */
    @Override
    public RespScanResult getRespScanResult() {
      if (payloadCase_ == 15) {
         return (RespScanResult) payload_;
      }
      return RespScanResult.getDefaultInstance();
    }
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     */
    private void setRespScanResult(RespScanResult value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 15;
    }
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     */
    private void setRespScanResult(
        RespScanResult.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 15;
    }
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     */
    private void mergeRespScanResult(RespScanResult value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 15
              && payload_ != RespScanResult.getDefaultInstance()) {
        payload_ = RespScanResult.newBuilder((RespScanResult) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 15;
    }
    /**
     * <code>.RespScanResult resp_scan_result = 15;</code>
     */
    private void clearRespScanResult() {
      if (payloadCase_ == 15) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static WiFiScanPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanPayload parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanPayload parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanPayload parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WiFiScanPayload parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WiFiScanPayload parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WiFiScanPayload prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code WiFiScanPayload}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WiFiScanPayload, Builder> implements
        WiFiScanPayloadOrBuilder {
      // Construct using espressif.WifiScan.WiFiScanPayload.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.WiFiScanMsgType msg = 1;</code>
       * @return The msg.
       */
      @Override
      public WiFiScanMsgType getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>.WiFiScanMsgType msg = 1;</code>
       * @return The enum numeric value on the wire for msg.
       */
      @Override
      public int getMsgValue() {
        return instance.getMsgValue();
      }
      /**
       * <code>.WiFiScanMsgType msg = 1;</code>
       * @param value The enum numeric value on the wire for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgValue(int value) {
        copyOnWrite();
        instance.setMsgValue(value);
        return this;
      }
      /**
       * <code>.WiFiScanMsgType msg = 1;</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(WiFiScanMsgType value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>.WiFiScanMsgType msg = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>.Status status = 2;</code>
       * @return The status.
       */
      @Override
      public Constants.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.Status status = 2;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.Status status = 2;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.Status status = 2;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Constants.Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.Status status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       * @return Whether the cmdScanStart field is set.
       */
      @Override
      public boolean hasCmdScanStart() {
        return instance.hasCmdScanStart();
      }
      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       * @return The cmdScanStart.
       */
      @Override
      public CmdScanStart getCmdScanStart() {
        return instance.getCmdScanStart();
      }
      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       */
      public Builder setCmdScanStart(CmdScanStart value) {
        copyOnWrite();
        instance.setCmdScanStart(value);
        return this;
        }
      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       */
      public Builder setCmdScanStart(
          CmdScanStart.Builder builderForValue) {
        copyOnWrite();
        instance.setCmdScanStart(builderForValue);
        return this;
      }
      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       */
      public Builder mergeCmdScanStart(CmdScanStart value) {
        copyOnWrite();
        instance.mergeCmdScanStart(value);
        return this;
      }
      /**
       * <code>.CmdScanStart cmd_scan_start = 10;</code>
       */
      public Builder clearCmdScanStart() {
        copyOnWrite();
        instance.clearCmdScanStart();
        return this;
      }

      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       * @return Whether the respScanStart field is set.
       */
      @Override
      public boolean hasRespScanStart() {
        return instance.hasRespScanStart();
      }
      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       * @return The respScanStart.
       */
      @Override
      public RespScanStart getRespScanStart() {
        return instance.getRespScanStart();
      }
      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       */
      public Builder setRespScanStart(RespScanStart value) {
        copyOnWrite();
        instance.setRespScanStart(value);
        return this;
        }
      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       */
      public Builder setRespScanStart(
          RespScanStart.Builder builderForValue) {
        copyOnWrite();
        instance.setRespScanStart(builderForValue);
        return this;
      }
      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       */
      public Builder mergeRespScanStart(RespScanStart value) {
        copyOnWrite();
        instance.mergeRespScanStart(value);
        return this;
      }
      /**
       * <code>.RespScanStart resp_scan_start = 11;</code>
       */
      public Builder clearRespScanStart() {
        copyOnWrite();
        instance.clearRespScanStart();
        return this;
      }

      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       * @return Whether the cmdScanStatus field is set.
       */
      @Override
      public boolean hasCmdScanStatus() {
        return instance.hasCmdScanStatus();
      }
      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       * @return The cmdScanStatus.
       */
      @Override
      public CmdScanStatus getCmdScanStatus() {
        return instance.getCmdScanStatus();
      }
      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       */
      public Builder setCmdScanStatus(CmdScanStatus value) {
        copyOnWrite();
        instance.setCmdScanStatus(value);
        return this;
        }
      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       */
      public Builder setCmdScanStatus(
          CmdScanStatus.Builder builderForValue) {
        copyOnWrite();
        instance.setCmdScanStatus(builderForValue);
        return this;
      }
      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       */
      public Builder mergeCmdScanStatus(CmdScanStatus value) {
        copyOnWrite();
        instance.mergeCmdScanStatus(value);
        return this;
      }
      /**
       * <code>.CmdScanStatus cmd_scan_status = 12;</code>
       */
      public Builder clearCmdScanStatus() {
        copyOnWrite();
        instance.clearCmdScanStatus();
        return this;
      }

      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       * @return Whether the respScanStatus field is set.
       */
      @Override
      public boolean hasRespScanStatus() {
        return instance.hasRespScanStatus();
      }
      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       * @return The respScanStatus.
       */
      @Override
      public RespScanStatus getRespScanStatus() {
        return instance.getRespScanStatus();
      }
      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       */
      public Builder setRespScanStatus(RespScanStatus value) {
        copyOnWrite();
        instance.setRespScanStatus(value);
        return this;
        }
      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       */
      public Builder setRespScanStatus(
          RespScanStatus.Builder builderForValue) {
        copyOnWrite();
        instance.setRespScanStatus(builderForValue);
        return this;
      }
      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       */
      public Builder mergeRespScanStatus(RespScanStatus value) {
        copyOnWrite();
        instance.mergeRespScanStatus(value);
        return this;
      }
      /**
       * <code>.RespScanStatus resp_scan_status = 13;</code>
       */
      public Builder clearRespScanStatus() {
        copyOnWrite();
        instance.clearRespScanStatus();
        return this;
      }

      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       * @return Whether the cmdScanResult field is set.
       */
      @Override
      public boolean hasCmdScanResult() {
        return instance.hasCmdScanResult();
      }
      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       * @return The cmdScanResult.
       */
      @Override
      public CmdScanResult getCmdScanResult() {
        return instance.getCmdScanResult();
      }
      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       */
      public Builder setCmdScanResult(CmdScanResult value) {
        copyOnWrite();
        instance.setCmdScanResult(value);
        return this;
        }
      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       */
      public Builder setCmdScanResult(
          CmdScanResult.Builder builderForValue) {
        copyOnWrite();
        instance.setCmdScanResult(builderForValue);
        return this;
      }
      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       */
      public Builder mergeCmdScanResult(CmdScanResult value) {
        copyOnWrite();
        instance.mergeCmdScanResult(value);
        return this;
      }
      /**
       * <code>.CmdScanResult cmd_scan_result = 14;</code>
       */
      public Builder clearCmdScanResult() {
        copyOnWrite();
        instance.clearCmdScanResult();
        return this;
      }

      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       * @return Whether the respScanResult field is set.
       */
      @Override
      public boolean hasRespScanResult() {
        return instance.hasRespScanResult();
      }
      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       * @return The respScanResult.
       */
      @Override
      public RespScanResult getRespScanResult() {
        return instance.getRespScanResult();
      }
      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       */
      public Builder setRespScanResult(RespScanResult value) {
        copyOnWrite();
        instance.setRespScanResult(value);
        return this;
        }
      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       */
      public Builder setRespScanResult(
          RespScanResult.Builder builderForValue) {
        copyOnWrite();
        instance.setRespScanResult(builderForValue);
        return this;
      }
      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       */
      public Builder mergeRespScanResult(RespScanResult value) {
        copyOnWrite();
        instance.mergeRespScanResult(value);
        return this;
      }
      /**
       * <code>.RespScanResult resp_scan_result = 15;</code>
       */
      public Builder clearRespScanResult() {
        copyOnWrite();
        instance.clearRespScanResult();
        return this;
      }
      @Override
      public PayloadCase
          getPayloadCase() {
        return instance.getPayloadCase();
      }

      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WiFiScanPayload();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "payload_",
              "payloadCase_",
              "msg_",
              "status_",
              CmdScanStart.class,
              RespScanStart.class,
              CmdScanStatus.class,
              RespScanStatus.class,
              CmdScanResult.class,
              RespScanResult.class,
            };
            String info =
                "\u0000\b\u0001\u0000\u0001\u000f\b\u0000\u0000\u0000\u0001\f\u0002\f\n<\u0000\u000b" +
                "<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WiFiScanPayload> parser = PARSER;
          if (parser == null) {
            synchronized (WiFiScanPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WiFiScanPayload>(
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


    private static final WiFiScanPayload DEFAULT_INSTANCE;
    static {
      WiFiScanPayload defaultInstance = new WiFiScanPayload();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WiFiScanPayload.class, defaultInstance);
    }

    public static WiFiScanPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WiFiScanPayload> PARSER;

    public static Parser<WiFiScanPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CmdScanStartOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>bool blocking = 1;</code>
     * @return The blocking.
     */
    boolean getBlocking();

    /**
     * <code>bool passive = 2;</code>
     * @return The passive.
     */
    boolean getPassive();

    /**
     * @return The groupChannels.
     */
    int getGroupChannels();

    /**
     * @return The periodMs.
     */
    int getPeriodMs();
  }
  /**
   * Protobuf type {@code CmdScanStart}
   */
  public  static final class CmdScanStart extends
      GeneratedMessageLite<
          CmdScanStart, CmdScanStart.Builder> implements
      CmdScanStartOrBuilder {
    private CmdScanStart() {
    }
    public static final int BLOCKING_FIELD_NUMBER = 1;
    private boolean blocking_;
    /**
     * <code>bool blocking = 1;</code>
     * @return The blocking.
     */
    @Override
    public boolean getBlocking() {
      return blocking_;
    }
    /**
     * <code>bool blocking = 1;</code>
     * @param value The blocking to set.
     */
    private void setBlocking(boolean value) {

      blocking_ = value;
    }
    /**
     * <code>bool blocking = 1;</code>
     */
    private void clearBlocking() {

      blocking_ = false;
    }

    public static final int PASSIVE_FIELD_NUMBER = 2;
    private boolean passive_;
    /**
     * <code>bool passive = 2;</code>
     * @return The passive.
     */
    @Override
    public boolean getPassive() {
      return passive_;
    }
    /**
     * <code>bool passive = 2;</code>
     * @param value The passive to set.
     */
    private void setPassive(boolean value) {

      passive_ = value;
    }
    /**
     * <code>bool passive = 2;</code>
     */
    private void clearPassive() {

      passive_ = false;
    }

    public static final int GROUP_CHANNELS_FIELD_NUMBER = 3;
    private int groupChannels_;
    /**
     * @return The groupChannels.
     */
    @Override
    public int getGroupChannels() {
      return groupChannels_;
    }
    /**
     * @param value The groupChannels to set.
     */
    private void setGroupChannels(int value) {

      groupChannels_ = value;
    }
    private void clearGroupChannels() {

      groupChannels_ = 0;
    }

    public static final int PERIOD_MS_FIELD_NUMBER = 4;
    private int periodMs_;
    /**
     * @return The periodMs.
     */
    @Override
    public int getPeriodMs() {
      return periodMs_;
    }
    /**
     * @param value The periodMs to set.
     */
    private void setPeriodMs(int value) {

      periodMs_ = value;
    }
    private void clearPeriodMs() {

      periodMs_ = 0;
    }

    public static CmdScanStart parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStart parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStart parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStart parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStart parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStart parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStart parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStart parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanStart parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStart parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanStart parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStart parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdScanStart prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code CmdScanStart}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdScanStart, Builder> implements
        CmdScanStartOrBuilder {
      // Construct using espressif.WifiScan.CmdScanStart.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool blocking = 1;</code>
       * @return The blocking.
       */
      @Override
      public boolean getBlocking() {
        return instance.getBlocking();
      }
      /**
       * <code>bool blocking = 1;</code>
       * @param value The blocking to set.
       * @return This builder for chaining.
       */
      public Builder setBlocking(boolean value) {
        copyOnWrite();
        instance.setBlocking(value);
        return this;
      }
      /**
       * <code>bool blocking = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBlocking() {
        copyOnWrite();
        instance.clearBlocking();
        return this;
      }

      /**
       * <code>bool passive = 2;</code>
       * @return The passive.
       */
      @Override
      public boolean getPassive() {
        return instance.getPassive();
      }
      /**
       * <code>bool passive = 2;</code>
       * @param value The passive to set.
       * @return This builder for chaining.
       */
      public Builder setPassive(boolean value) {
        copyOnWrite();
        instance.setPassive(value);
        return this;
      }
      /**
       * <code>bool passive = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPassive() {
        copyOnWrite();
        instance.clearPassive();
        return this;
      }

      /**
       * @return The groupChannels.
       */
      @Override
      public int getGroupChannels() {
        return instance.getGroupChannels();
      }
      /**
       * @param value The groupChannels to set.
       * @return This builder for chaining.
       */
      public Builder setGroupChannels(int value) {
        copyOnWrite();
        instance.setGroupChannels(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearGroupChannels() {
        copyOnWrite();
        instance.clearGroupChannels();
        return this;
      }

      /**
       * @return The periodMs.
       */
      @Override
      public int getPeriodMs() {
        return instance.getPeriodMs();
      }
      /**
       * @param value The periodMs to set.
       * @return This builder for chaining.
       */
      public Builder setPeriodMs(int value) {
        copyOnWrite();
        instance.setPeriodMs(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeriodMs() {
        copyOnWrite();
        instance.clearPeriodMs();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmdScanStart();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "blocking_",
              "passive_",
              "groupChannels_",
              "periodMs_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
                "\u0003\u000b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CmdScanStart> parser = PARSER;
          if (parser == null) {
            synchronized (CmdScanStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CmdScanStart>(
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


    private static final CmdScanStart DEFAULT_INSTANCE;
    static {
      CmdScanStart defaultInstance = new CmdScanStart();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CmdScanStart.class, defaultInstance);
    }

    public static CmdScanStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdScanStart> PARSER;

    public static Parser<CmdScanStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RespScanStartOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code RespScanStart}
   */
  public  static final class RespScanStart extends
      GeneratedMessageLite<
          RespScanStart, RespScanStart.Builder> implements
      RespScanStartOrBuilder {
    private RespScanStart() {
    }
    public static RespScanStart parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStart parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStart parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStart parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStart parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStart parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStart parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStart parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanStart parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStart parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanStart parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStart parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespScanStart prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code RespScanStart}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RespScanStart, Builder> implements
        RespScanStartOrBuilder {
      // Construct using espressif.WifiScan.RespScanStart.newBuilder()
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
          return new RespScanStart();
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
          Parser<RespScanStart> parser = PARSER;
          if (parser == null) {
            synchronized (RespScanStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RespScanStart>(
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


    private static final RespScanStart DEFAULT_INSTANCE;
    static {
      RespScanStart defaultInstance = new RespScanStart();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RespScanStart.class, defaultInstance);
    }

    public static RespScanStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespScanStart> PARSER;

    public static Parser<RespScanStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CmdScanStatusOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code CmdScanStatus}
   */
  public  static final class CmdScanStatus extends
      GeneratedMessageLite<
          CmdScanStatus, CmdScanStatus.Builder> implements
      CmdScanStatusOrBuilder {
    private CmdScanStatus() {
    }
    public static CmdScanStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStatus parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStatus parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdScanStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code CmdScanStatus}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdScanStatus, Builder> implements
        CmdScanStatusOrBuilder {
      // Construct using espressif.WifiScan.CmdScanStatus.newBuilder()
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
          return new CmdScanStatus();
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
          Parser<CmdScanStatus> parser = PARSER;
          if (parser == null) {
            synchronized (CmdScanStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CmdScanStatus>(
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


    private static final CmdScanStatus DEFAULT_INSTANCE;
    static {
      CmdScanStatus defaultInstance = new CmdScanStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CmdScanStatus.class, defaultInstance);
    }

    public static CmdScanStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdScanStatus> PARSER;

    public static Parser<CmdScanStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RespScanStatusOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>bool scan_finished = 1;</code>
     * @return The scanFinished.
     */
    boolean getScanFinished();

    /**
     * @return The resultCount.
     */
    int getResultCount();
  }
  /**
   * Protobuf type {@code RespScanStatus}
   */
  public  static final class RespScanStatus extends
      GeneratedMessageLite<
          RespScanStatus, RespScanStatus.Builder> implements
      RespScanStatusOrBuilder {
    private RespScanStatus() {
    }
    public static final int SCAN_FINISHED_FIELD_NUMBER = 1;
    private boolean scanFinished_;
    /**
     * <code>bool scan_finished = 1;</code>
     * @return The scanFinished.
     */
    @Override
    public boolean getScanFinished() {
      return scanFinished_;
    }
    /**
     * <code>bool scan_finished = 1;</code>
     * @param value The scanFinished to set.
     */
    private void setScanFinished(boolean value) {

      scanFinished_ = value;
    }
    /**
     * <code>bool scan_finished = 1;</code>
     */
    private void clearScanFinished() {

      scanFinished_ = false;
    }

    public static final int RESULT_COUNT_FIELD_NUMBER = 2;
    private int resultCount_;
    /**
     * @return The resultCount.
     */
    @Override
    public int getResultCount() {
      return resultCount_;
    }
    /**
     * @param value The resultCount to set.
     */
    private void setResultCount(int value) {

      resultCount_ = value;
    }
    private void clearResultCount() {

      resultCount_ = 0;
    }

    public static RespScanStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStatus parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStatus parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespScanStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code RespScanStatus}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RespScanStatus, Builder> implements
        RespScanStatusOrBuilder {
      // Construct using espressif.WifiScan.RespScanStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool scan_finished = 1;</code>
       * @return The scanFinished.
       */
      @Override
      public boolean getScanFinished() {
        return instance.getScanFinished();
      }
      /**
       * <code>bool scan_finished = 1;</code>
       * @param value The scanFinished to set.
       * @return This builder for chaining.
       */
      public Builder setScanFinished(boolean value) {
        copyOnWrite();
        instance.setScanFinished(value);
        return this;
      }
      /**
       * <code>bool scan_finished = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearScanFinished() {
        copyOnWrite();
        instance.clearScanFinished();
        return this;
      }

      /**
       * @return The resultCount.
       */
      @Override
      public int getResultCount() {
        return instance.getResultCount();
      }
      /**
       * @param value The resultCount to set.
       * @return This builder for chaining.
       */
      public Builder setResultCount(int value) {
        copyOnWrite();
        instance.setResultCount(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearResultCount() {
        copyOnWrite();
        instance.clearResultCount();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RespScanStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "scanFinished_",
              "resultCount_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RespScanStatus> parser = PARSER;
          if (parser == null) {
            synchronized (RespScanStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RespScanStatus>(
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


    private static final RespScanStatus DEFAULT_INSTANCE;
    static {
      RespScanStatus defaultInstance = new RespScanStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RespScanStatus.class, defaultInstance);
    }

    public static RespScanStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespScanStatus> PARSER;

    public static Parser<RespScanStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CmdScanResultOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * @return The startIndex.
     */
    int getStartIndex();

    /**
     * @return The count.
     */
    int getCount();
  }
  /**
   * Protobuf type {@code CmdScanResult}
   */
  public  static final class CmdScanResult extends
      GeneratedMessageLite<
          CmdScanResult, CmdScanResult.Builder> implements
      CmdScanResultOrBuilder {
    private CmdScanResult() {
    }
    public static final int START_INDEX_FIELD_NUMBER = 1;
    private int startIndex_;
    /**
     * @return The startIndex.
     */
    @Override
    public int getStartIndex() {
      return startIndex_;
    }
    /**
     * @param value The startIndex to set.
     */
    private void setStartIndex(int value) {

      startIndex_ = value;
    }
    private void clearStartIndex() {

      startIndex_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    /**
     * @return The count.
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    private void clearCount() {

      count_ = 0;
    }

    public static CmdScanResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanResult parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdScanResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdScanResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdScanResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdScanResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdScanResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code CmdScanResult}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdScanResult, Builder> implements
        CmdScanResultOrBuilder {
      // Construct using espressif.WifiScan.CmdScanResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The startIndex.
       */
      @Override
      public int getStartIndex() {
        return instance.getStartIndex();
      }
      /**
       * @param value The startIndex to set.
       * @return This builder for chaining.
       */
      public Builder setStartIndex(int value) {
        copyOnWrite();
        instance.setStartIndex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartIndex() {
        copyOnWrite();
        instance.clearStartIndex();
        return this;
      }

      /**
       * @return The count.
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmdScanResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "startIndex_",
              "count_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CmdScanResult> parser = PARSER;
          if (parser == null) {
            synchronized (CmdScanResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CmdScanResult>(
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


    private static final CmdScanResult DEFAULT_INSTANCE;
    static {
      CmdScanResult defaultInstance = new CmdScanResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CmdScanResult.class, defaultInstance);
    }

    public static CmdScanResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdScanResult> PARSER;

    public static Parser<CmdScanResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WiFiScanResultOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>bytes ssid = 1;</code>
     * @return The ssid.
     */
    ByteString getSsid();

    /**
     * @return The channel.
     */
    int getChannel();

    /**
     * @return The rssi.
     */
    int getRssi();

    /**
     * <code>bytes bssid = 4;</code>
     * @return The bssid.
     */
    ByteString getBssid();

    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @return The auth.
     */
    WifiConstants.WifiAuthMode getAuth();

    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @return The enum numeric value on the wire for auth.
     */
    int getAuthValue();
  }
  /**
   * Protobuf type {@code WiFiScanResult}
   */
  public  static final class WiFiScanResult extends
      GeneratedMessageLite<
          WiFiScanResult, WiFiScanResult.Builder> implements
      WiFiScanResultOrBuilder {
    private WiFiScanResult() {
      ssid_ = ByteString.EMPTY;
      bssid_ = ByteString.EMPTY;
    }
    public static final int SSID_FIELD_NUMBER = 1;
    private ByteString ssid_;
    /**
     * <code>bytes ssid = 1;</code>
     * @return The ssid.
     */
    @Override
    public ByteString getSsid() {
      return ssid_;
    }
    /**
     * <code>bytes ssid = 1;</code>
     * @param value The ssid to set.
     */
    private void setSsid(ByteString value) {
      Objects.requireNonNull(value);

      ssid_ = value;
    }
    /**
     * <code>bytes ssid = 1;</code>
     */
    private void clearSsid() {

      ssid_ = getDefaultInstance().getSsid();
    }

    public static final int CHANNEL_FIELD_NUMBER = 2;
    private int channel_;
    /**
     * @return The channel.
     */
    @Override
    public int getChannel() {
      return channel_;
    }
    /**
     * @param value The channel to set.
     */
    private void setChannel(int value) {

      channel_ = value;
    }
    private void clearChannel() {

      channel_ = 0;
    }

    public static final int RSSI_FIELD_NUMBER = 3;
    private int rssi_;
    /**
     * @return The rssi.
     */
    @Override
    public int getRssi() {
      return rssi_;
    }
    /**
     * @param value The rssi to set.
     */
    private void setRssi(int value) {

      rssi_ = value;
    }
    private void clearRssi() {

      rssi_ = 0;
    }

    public static final int BSSID_FIELD_NUMBER = 4;
    private ByteString bssid_;
    /**
     * <code>bytes bssid = 4;</code>
     * @return The bssid.
     */
    @Override
    public ByteString getBssid() {
      return bssid_;
    }
    /**
     * <code>bytes bssid = 4;</code>
     * @param value The bssid to set.
     */
    private void setBssid(ByteString value) {
      Objects.requireNonNull(value);

      bssid_ = value;
    }
    /**
     * <code>bytes bssid = 4;</code>
     */
    private void clearBssid() {

      bssid_ = getDefaultInstance().getBssid();
    }

    public static final int AUTH_FIELD_NUMBER = 5;
    private int auth_;
    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @return The auth.
     */
    @Override
    public WifiConstants.WifiAuthMode getAuth() {
      WifiConstants.WifiAuthMode result = WifiConstants.WifiAuthMode.forNumber(auth_);
      return result == null ? WifiConstants.WifiAuthMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @return The enum numeric value on the wire for auth.
     */
    @Override
    public int getAuthValue() {
      return auth_;
    }
    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @param value The enum numeric value on the wire for auth to set.
     */
    private void setAuthValue(int value) {
        auth_ = value;
    }
    /**
     * <code>.WifiAuthMode auth = 5;</code>
     * @param value The auth to set.
     */
    private void setAuth(WifiConstants.WifiAuthMode value) {
      Objects.requireNonNull(value);
      auth_ = value.getNumber();

    }
    /**
     * <code>.WifiAuthMode auth = 5;</code>
     */
    private void clearAuth() {

      auth_ = 0;
    }

    public static WiFiScanResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanResult parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiScanResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiScanResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WiFiScanResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WiFiScanResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiScanResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WiFiScanResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code WiFiScanResult}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WiFiScanResult, Builder> implements
        WiFiScanResultOrBuilder {
      // Construct using espressif.WifiScan.WiFiScanResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes ssid = 1;</code>
       * @return The ssid.
       */
      @Override
      public ByteString getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>bytes ssid = 1;</code>
       * @param value The ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsid(ByteString value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>bytes ssid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      /**
       * @return The channel.
       */
      @Override
      public int getChannel() {
        return instance.getChannel();
      }
      /**
       * @param value The channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannel(int value) {
        copyOnWrite();
        instance.setChannel(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearChannel() {
        copyOnWrite();
        instance.clearChannel();
        return this;
      }

      /**
       * @return The rssi.
       */
      @Override
      public int getRssi() {
        return instance.getRssi();
      }
      /**
       * @param value The rssi to set.
       * @return This builder for chaining.
       */
      public Builder setRssi(int value) {
        copyOnWrite();
        instance.setRssi(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRssi() {
        copyOnWrite();
        instance.clearRssi();
        return this;
      }

      /**
       * <code>bytes bssid = 4;</code>
       * @return The bssid.
       */
      @Override
      public ByteString getBssid() {
        return instance.getBssid();
      }
      /**
       * <code>bytes bssid = 4;</code>
       * @param value The bssid to set.
       * @return This builder for chaining.
       */
      public Builder setBssid(ByteString value) {
        copyOnWrite();
        instance.setBssid(value);
        return this;
      }
      /**
       * <code>bytes bssid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBssid() {
        copyOnWrite();
        instance.clearBssid();
        return this;
      }

      /**
       * <code>.WifiAuthMode auth = 5;</code>
       * @return The auth.
       */
      @Override
      public WifiConstants.WifiAuthMode getAuth() {
        return instance.getAuth();
      }
      /**
       * <code>.WifiAuthMode auth = 5;</code>
       * @return The enum numeric value on the wire for auth.
       */
      @Override
      public int getAuthValue() {
        return instance.getAuthValue();
      }
      /**
       * <code>.WifiAuthMode auth = 5;</code>
       * @param value The enum numeric value on the wire for auth to set.
       * @return This builder for chaining.
       */
      public Builder setAuthValue(int value) {
        copyOnWrite();
        instance.setAuthValue(value);
        return this;
      }
      /**
       * <code>.WifiAuthMode auth = 5;</code>
       * @param value The auth to set.
       * @return This builder for chaining.
       */
      public Builder setAuth(WifiConstants.WifiAuthMode value) {
        copyOnWrite();
        instance.setAuth(value);
        return this;
      }
      /**
       * <code>.WifiAuthMode auth = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuth() {
        copyOnWrite();
        instance.clearAuth();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WiFiScanResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "ssid_",
              "channel_",
              "rssi_",
              "bssid_",
              "auth_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\u000b\u0003" +
                "\u0004\u0004\n\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WiFiScanResult> parser = PARSER;
          if (parser == null) {
            synchronized (WiFiScanResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WiFiScanResult>(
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


    private static final WiFiScanResult DEFAULT_INSTANCE;
    static {
      WiFiScanResult defaultInstance = new WiFiScanResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WiFiScanResult.class, defaultInstance);
    }

    public static WiFiScanResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WiFiScanResult> PARSER;

    public static Parser<WiFiScanResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RespScanResultOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    List<WiFiScanResult>
        getEntriesList();
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    WiFiScanResult getEntries(int index);
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    int getEntriesCount();
  }
  /**
   * Protobuf type {@code RespScanResult}
   */
  public  static final class RespScanResult extends
      GeneratedMessageLite<
          RespScanResult, RespScanResult.Builder> implements
      RespScanResultOrBuilder {
    private RespScanResult() {
      entries_ = emptyProtobufList();
    }
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<WiFiScanResult> entries_;
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    @Override
    public List<WiFiScanResult> getEntriesList() {
      return entries_;
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    @Override
    public WiFiScanResult getEntries(int index) {
      return entries_.get(index);
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    @Override
    public int getEntriesCount() {
      return entries_.size();
    }

    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    public WiFiScanResultOrBuilder getEntriesOrBuilder(int index) {
      return entries_.get(index);
    }

    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    public List<? extends WiFiScanResultOrBuilder>
        getEntriesOrBuilderList() {
      return entries_;
    }


    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void ensureEntriesIsMutable() {
      Internal.ProtobufList<WiFiScanResult> tmp = entries_;
      if (!tmp.isModifiable()) {
        entries_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void setEntries(
        int index, WiFiScanResult value) {
      Objects.requireNonNull(value);
      ensureEntriesIsMutable();
      entries_.set(index, value);
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void setEntries(
        int index, WiFiScanResult.Builder builderForValue) {
      ensureEntriesIsMutable();
      entries_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void addEntries(WiFiScanResult value) {
      Objects.requireNonNull(value);
      ensureEntriesIsMutable();
      entries_.add(value);
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void addEntries(
        int index, WiFiScanResult value) {
      Objects.requireNonNull(value);
      ensureEntriesIsMutable();
      entries_.add(index, value);
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void addEntries(
        WiFiScanResult.Builder builderForValue) {
      ensureEntriesIsMutable();
      entries_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void addEntries(
        int index, WiFiScanResult.Builder builderForValue) {
      ensureEntriesIsMutable();
      entries_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void addAllEntries(
        Iterable<? extends WiFiScanResult> values) {
      ensureEntriesIsMutable();
      AbstractMessageLite.addAll(values, entries_);
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void clearEntries() {
      entries_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WiFiScanResult entries = 1;</code>
     */
    private void removeEntries(int index) {
      ensureEntriesIsMutable();
      entries_.remove(index);
    }

    public static RespScanResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanResult parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespScanResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespScanResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespScanResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespScanResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespScanResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code RespScanResult}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RespScanResult, Builder> implements
        RespScanResultOrBuilder {
      // Construct using espressif.WifiScan.RespScanResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      @Override
      public List<WiFiScanResult> getEntriesList() {
        return Collections.unmodifiableList(
            instance.getEntriesList());
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      @Override
      public WiFiScanResult getEntries(int index) {
        return instance.getEntries(index);
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      @Override
      public int getEntriesCount() {
        return instance.getEntriesCount();
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder setEntries(
          int index, WiFiScanResult value) {
        copyOnWrite();
        instance.setEntries(index, value);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder setEntries(
          int index, WiFiScanResult.Builder builderForValue) {
        copyOnWrite();
        instance.setEntries(index,
            builderForValue);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder addEntries(WiFiScanResult value) {
        copyOnWrite();
        instance.addEntries(value);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder addEntries(
          int index, WiFiScanResult value) {
        copyOnWrite();
        instance.addEntries(index, value);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder addEntries(
          WiFiScanResult.Builder builderForValue) {
        copyOnWrite();
        instance.addEntries(builderForValue);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder addEntries(
          int index, WiFiScanResult.Builder builderForValue) {
        copyOnWrite();
        instance.addEntries(index,
            builderForValue);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder addAllEntries(
          Iterable<? extends WiFiScanResult> values) {
        copyOnWrite();
        instance.addAllEntries(values);
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder clearEntries() {
        copyOnWrite();
        instance.clearEntries();
        return this;
      }
      /**
       * <code>repeated .WiFiScanResult entries = 1;</code>
       */
      public Builder removeEntries(int index) {
        copyOnWrite();
        instance.removeEntries(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RespScanResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "entries_",
              WiFiScanResult.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RespScanResult> parser = PARSER;
          if (parser == null) {
            synchronized (RespScanResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RespScanResult>(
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


    private static final RespScanResult DEFAULT_INSTANCE;
    static {
      RespScanResult defaultInstance = new RespScanResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RespScanResult.class, defaultInstance);
    }

    public static RespScanResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespScanResult> PARSER;

    public static Parser<RespScanResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message types carried in {@link WiFiScanPayload#getMsg()}.
   */
  public enum WiFiScanMsgType
      implements Internal.EnumLite {
    TypeCmdScanStart(0),
    TypeRespScanStart(1),
    TypeCmdScanStatus(2),
    TypeRespScanStatus(3),
    TypeCmdScanResult(4),
    TypeRespScanResult(5),
    UNRECOGNIZED(-1),
    ;

    public static final int TypeCmdScanStart_VALUE = 0;
    public static final int TypeRespScanStart_VALUE = 1;
    public static final int TypeCmdScanStatus_VALUE = 2;
    public static final int TypeRespScanStatus_VALUE = 3;
    public static final int TypeCmdScanResult_VALUE = 4;
    public static final int TypeRespScanResult_VALUE = 5;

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
    public static WiFiScanMsgType valueOf(int value) {
      return forNumber(value);
    }

    public static WiFiScanMsgType forNumber(int value) {
      switch (value) {
        case 0: return TypeCmdScanStart;
        case 1: return TypeRespScanStart;
        case 2: return TypeCmdScanStatus;
        case 3: return TypeRespScanStatus;
        case 4: return TypeCmdScanResult;
        case 5: return TypeRespScanResult;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WiFiScanMsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WiFiScanMsgType> internalValueMap =
          new Internal.EnumLiteMap<WiFiScanMsgType>() {
            @Override
            public WiFiScanMsgType findValueByNumber(int number) {
              return WiFiScanMsgType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WiFiScanMsgTypeVerifier.INSTANCE;
    }

    public static final class WiFiScanMsgTypeVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new WiFiScanMsgTypeVerifier();
      private WiFiScanMsgTypeVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return WiFiScanMsgType.forNumber(number) != null;
      }
    }

    private final int value;

    private WiFiScanMsgType(int value) {
      this.value = value;
    }
  }
}
