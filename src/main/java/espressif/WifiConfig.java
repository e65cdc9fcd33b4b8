package espressif;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WifiConfig {
  private WifiConfig() {}

  public interface WiFiConfigPayloadOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @return The enum numeric value on the wire for msg.
     */
    int getMsgValue();
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @return The msg.
     */
    WiFiConfigMsgType getMsg();

    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     * @return Whether the cmdGetStatus field is set.
     */
    boolean hasCmdGetStatus();
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     * @return The cmdGetStatus.
     */
    CmdGetStatus getCmdGetStatus();

    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     * @return Whether the respGetStatus field is set.
     */
    boolean hasRespGetStatus();
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     * @return The respGetStatus.
     */
    RespGetStatus getRespGetStatus();

    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     * @return Whether the cmdSetConfig field is set.
     */
    boolean hasCmdSetConfig();
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     * @return The cmdSetConfig.
     */
    CmdSetConfig getCmdSetConfig();

    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     * @return Whether the respSetConfig field is set.
     */
    boolean hasRespSetConfig();
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     * @return The respSetConfig.
     */
    RespSetConfig getRespSetConfig();

    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     * @return Whether the cmdApplyConfig field is set.
     */
    boolean hasCmdApplyConfig();
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     * @return The cmdApplyConfig.
     */
    CmdApplyConfig getCmdApplyConfig();

    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     * @return Whether the respApplyConfig field is set.
     */
    boolean hasRespApplyConfig();
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     * @return The respApplyConfig.
     */
    RespApplyConfig getRespApplyConfig();

    public WiFiConfigPayload.PayloadCase getPayloadCase();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code WiFiConfigPayload}
   */
  public  static final class WiFiConfigPayload extends
      GeneratedMessageLite<
          WiFiConfigPayload, WiFiConfigPayload.Builder> implements
      WiFiConfigPayloadOrBuilder {
    private WiFiConfigPayload() {
      msg_ = 0;
    }
    private int payloadCase_ = 0;
    private Object payload_;
    public enum PayloadCase implements Internal.EnumLite {
      CMD_GET_STATUS(10),
      RESP_GET_STATUS(11),
      CMD_SET_CONFIG(12),
      RESP_SET_CONFIG(13),
      CMD_APPLY_CONFIG(14),
      RESP_APPLY_CONFIG(15),
      PAYLOAD_NOT_SET(0);
      private final int value;
      private PayloadCase(int value) {
        this.value = value;
      }
      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PayloadCase valueOf(int value) {
        return forNumber(value);
      }

      public static PayloadCase forNumber(int value) {
        switch (value) {
          case 10: return CMD_GET_STATUS;
          case 11: return RESP_GET_STATUS;
          case 12: return CMD_SET_CONFIG;
          case 13: return RESP_SET_CONFIG;
          case 14: return CMD_APPLY_CONFIG;
          case 15: return RESP_APPLY_CONFIG;
          case 0: return PAYLOAD_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public PayloadCase
    getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    public static final int MSG_FIELD_NUMBER = 1;
    private int msg_;
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @return The enum numeric value on the wire for msg.
     */
    @Override
    public int getMsgValue() {
      return msg_;
    }
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @return The msg.
     */
    @Override
    public WiFiConfigMsgType getMsg() {
      WiFiConfigMsgType result = WiFiConfigMsgType.forNumber(msg_);
      return result == null ? WiFiConfigMsgType.UNRECOGNIZED : result;
    }
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @param value The enum numeric value on the wire for msg to set.
     */
    private void setMsgValue(int value) {
      msg_ = value;
    }
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     * @param value The msg to set.
     */
    private void setMsg(WiFiConfigMsgType value) {
      Objects.requireNonNull(value);

      msg_ = value.getNumber();
    }
    /**
     * <code>.WiFiConfigMsgType msg = 1;</code>
     */
    private void clearMsg() {

      msg_ = 0;
    }

    public static final int CMD_GET_STATUS_FIELD_NUMBER = 10;
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     * @return Whether the cmdGetStatus field is set.
     */
    @Override
    public boolean hasCmdGetStatus() {
      return payloadCase_ == 10;
    }
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     * @return The cmdGetStatus.
     */
    @Override
    public CmdGetStatus getCmdGetStatus() {
      if (payloadCase_ == 10) {
         return (CmdGetStatus) payload_;
      }
      return CmdGetStatus.getDefaultInstance();
    }
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     */
    private void setCmdGetStatus(CmdGetStatus value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     */
    private void setCmdGetStatus(
        CmdGetStatus.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     */
    private void mergeCmdGetStatus(CmdGetStatus value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 10
          && payload_ != CmdGetStatus.getDefaultInstance()) {
        payload_ = CmdGetStatus.newBuilder((CmdGetStatus) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 10;
    }
    /**
     * <code>.CmdGetStatus cmd_get_status = 10;</code>
     */
    private void clearCmdGetStatus() {
      if (payloadCase_ == 10) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_GET_STATUS_FIELD_NUMBER = 11;
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     * @return Whether the respGetStatus field is set.
     */
    @Override
    public boolean hasRespGetStatus() {
      return payloadCase_ == 11;
    }
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     * @return The respGetStatus.
     */
    @Override
    public RespGetStatus getRespGetStatus() {
      if (payloadCase_ == 11) {
         return (RespGetStatus) payload_;
      }
      return RespGetStatus.getDefaultInstance();
    }
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     */
    private void setRespGetStatus(RespGetStatus value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 11;
    }
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     */
    private void setRespGetStatus(
        RespGetStatus.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 11;
    }
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     */
    private void mergeRespGetStatus(RespGetStatus value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 11
          && payload_ != RespGetStatus.getDefaultInstance()) {
        payload_ = RespGetStatus.newBuilder((RespGetStatus) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 11;
    }
    /**
     * <code>.RespGetStatus resp_get_status = 11;</code>
     */
    private void clearRespGetStatus() {
      if (payloadCase_ == 11) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CMD_SET_CONFIG_FIELD_NUMBER = 12;
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     * @return Whether the cmdSetConfig field is set.
     */
    @Override
    public boolean hasCmdSetConfig() {
      return payloadCase_ == 12;
    }
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     * @return The cmdSetConfig.
     */
    @Override
    public CmdSetConfig getCmdSetConfig() {
      if (payloadCase_ == 12) {
         return (CmdSetConfig) payload_;
      }
      return CmdSetConfig.getDefaultInstance();
    }
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     */
    private void setCmdSetConfig(CmdSetConfig value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     */
    private void setCmdSetConfig(
        CmdSetConfig.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     */
    private void mergeCmdSetConfig(CmdSetConfig value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 12
          && payload_ != CmdSetConfig.getDefaultInstance()) {
        payload_ = CmdSetConfig.newBuilder((CmdSetConfig) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 12;
    }
    /**
     * <code>.CmdSetConfig cmd_set_config = 12;</code>
     */
    private void clearCmdSetConfig() {
      if (payloadCase_ == 12) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_SET_CONFIG_FIELD_NUMBER = 13;
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     * @return Whether the respSetConfig field is set.
     */
    @Override
    public boolean hasRespSetConfig() {
      return payloadCase_ == 13;
    }
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     * @return The respSetConfig.
     */
    @Override
    public RespSetConfig getRespSetConfig() {
      if (payloadCase_ == 13) {
         return (RespSetConfig) payload_;
      }
      return RespSetConfig.getDefaultInstance();
    }
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     */
    private void setRespSetConfig(RespSetConfig value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 13;
    }
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     */
    private void setRespSetConfig(
        RespSetConfig.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 13;
    }
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     */
    private void mergeRespSetConfig(RespSetConfig value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 13
          && payload_ != RespSetConfig.getDefaultInstance()) {
        payload_ = RespSetConfig.newBuilder((RespSetConfig) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 13;
    }
    /**
     * <code>.RespSetConfig resp_set_config = 13;</code>
     */
    private void clearRespSetConfig() {
      if (payloadCase_ == 13) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CMD_APPLY_CONFIG_FIELD_NUMBER = 14;
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     * @return Whether the cmdApplyConfig field is set.
     */
    @Override
    public boolean hasCmdApplyConfig() {
      return payloadCase_ == 14;
    }
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     * @return The cmdApplyConfig.
     */
    @Override
    public CmdApplyConfig getCmdApplyConfig() {
      if (payloadCase_ == 14) {
         return (CmdApplyConfig) payload_;
      }
      return CmdApplyConfig.getDefaultInstance();
    }
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     */
    private void setCmdApplyConfig(CmdApplyConfig value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     */
    private void setCmdApplyConfig(
        CmdApplyConfig.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     */
    private void mergeCmdApplyConfig(CmdApplyConfig value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 14
          && payload_ != CmdApplyConfig.getDefaultInstance()) {
        payload_ = CmdApplyConfig.newBuilder((CmdApplyConfig) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 14;
    }
    /**
     * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
     */
    private void clearCmdApplyConfig() {
      if (payloadCase_ == 14) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int RESP_APPLY_CONFIG_FIELD_NUMBER = 15;
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     * @return Whether the respApplyConfig field is set.
     */
    @Override
    public boolean hasRespApplyConfig() {
      return payloadCase_ == 15;
    }
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     * @return The respApplyConfig.
     */
    @Override
    public RespApplyConfig getRespApplyConfig() {
      if (payloadCase_ == 15) {
         return (RespApplyConfig) payload_;
      }
      return RespApplyConfig.getDefaultInstance();
    }
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     */
    private void setRespApplyConfig(RespApplyConfig value) {
      Objects.requireNonNull(value);
      payload_ = value;
      payloadCase_ = 15;
    }
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     */
    private void setRespApplyConfig(
        RespApplyConfig.Builder builderForValue) {
      payload_ = builderForValue.build();
      payloadCase_ = 15;
    }
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     */
    private void mergeRespApplyConfig(RespApplyConfig value) {
      Objects.requireNonNull(value);
      if (payloadCase_ == 15
          && payload_ != RespApplyConfig.getDefaultInstance()) {
        payload_ = RespApplyConfig.newBuilder((RespApplyConfig) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 15;
    }
    /**
     * <code>.RespApplyConfig resp_apply_config = 15;</code>
     */
    private void clearRespApplyConfig() {
      if (payloadCase_ == 15) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    private void clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
    }

    public static WiFiConfigPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WiFiConfigPayload
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiConfigPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiConfigPayload
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WiFiConfigPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WiFiConfigPayload parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WiFiConfigPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WiFiConfigPayload parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WiFiConfigPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WiFiConfigPayload parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WiFiConfigPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WiFiConfigPayload parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WiFiConfigPayload prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WiFiConfigPayload}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          WiFiConfigPayload, Builder> implements
        WiFiConfigPayloadOrBuilder {
      // Construct using WiFiConfigPayload.newBuilder()
      private Builder() {
        super(WiFiConfigPayload.defaultInstance());
      }


      @Override
      public PayloadCase
          getPayloadCase() {
        return instance.getPayloadCase();
      }

      public Builder clearPayload() {
        copyOnWrite();
        WiFiConfigPayload.clearPayload2(instance);
        return this;
      }


      /**
       * <code>.WiFiConfigMsgType msg = 1;</code>
       * @return The enum numeric value on the wire for msg.
       */
      @Override
      public int getMsgValue() {
        return instance.getMsgValue();
      }
      /**
       * <code>.WiFiConfigMsgType msg = 1;</code>
       * @param value The enum numeric value on the wire for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgValue(int value) {
        copyOnWrite();
        WiFiConfigPayload.setMsgValue2(instance, value);
        return this;
      }
      /**
       * <code>.WiFiConfigMsgType msg = 1;</code>
       * @return The msg.
       */
      @Override
      public WiFiConfigMsgType getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>.WiFiConfigMsgType msg = 1;</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(WiFiConfigMsgType value) {
        copyOnWrite();
        WiFiConfigPayload.setMsg2(instance, value);
        return this;
      }
      /**
       * <code>.WiFiConfigMsgType msg = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        WiFiConfigPayload.clearMsg2(instance);
        return this;
      }

      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       * @return Whether the cmdGetStatus field is set.
       */
      @Override
      public boolean hasCmdGetStatus() {
        return instance.hasCmdGetStatus();
      }
      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       * @return The cmdGetStatus.
       */
      @Override
      public CmdGetStatus getCmdGetStatus() {
        return instance.getCmdGetStatus();
      }
      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       */
      public Builder setCmdGetStatus(CmdGetStatus value) {
        copyOnWrite();
        WiFiConfigPayload.setCmdGetStatus3(instance, value);
        return this;
      }
      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       */
      public Builder setCmdGetStatus(
          CmdGetStatus.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setCmdGetStatus2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       */
      public Builder mergeCmdGetStatus(CmdGetStatus value) {
        copyOnWrite();
        WiFiConfigPayload.mergeCmdGetStatus2(instance, value);
        return this;
      }
      /**
       * <code>.CmdGetStatus cmd_get_status = 10;</code>
       */
      public Builder clearCmdGetStatus() {
        copyOnWrite();
        WiFiConfigPayload.clearCmdGetStatus2(instance);
        return this;
      }

      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       * @return Whether the respGetStatus field is set.
       */
      @Override
      public boolean hasRespGetStatus() {
        return instance.hasRespGetStatus();
      }
      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       * @return The respGetStatus.
       */
      @Override
      public RespGetStatus getRespGetStatus() {
        return instance.getRespGetStatus();
      }
      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       */
      public Builder setRespGetStatus(RespGetStatus value) {
        copyOnWrite();
        WiFiConfigPayload.setRespGetStatus3(instance, value);
        return this;
      }
      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       */
      public Builder setRespGetStatus(
          RespGetStatus.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setRespGetStatus2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       */
      public Builder mergeRespGetStatus(RespGetStatus value) {
        copyOnWrite();
        WiFiConfigPayload.mergeRespGetStatus2(instance, value);
        return this;
      }
      /**
       * <code>.RespGetStatus resp_get_status = 11;</code>
       */
      public Builder clearRespGetStatus() {
        copyOnWrite();
        WiFiConfigPayload.clearRespGetStatus2(instance);
        return this;
      }

      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       * @return Whether the cmdSetConfig field is set.
       */
      @Override
      public boolean hasCmdSetConfig() {
        return instance.hasCmdSetConfig();
      }
      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       * @return The cmdSetConfig.
       */
      @Override
      public CmdSetConfig getCmdSetConfig() {
        return instance.getCmdSetConfig();
      }
      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       */
      public Builder setCmdSetConfig(CmdSetConfig value) {
        copyOnWrite();
        WiFiConfigPayload.setCmdSetConfig3(instance, value);
        return this;
      }
      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       */
      public Builder setCmdSetConfig(
          CmdSetConfig.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setCmdSetConfig2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       */
      public Builder mergeCmdSetConfig(CmdSetConfig value) {
        copyOnWrite();
        WiFiConfigPayload.mergeCmdSetConfig2(instance, value);
        return this;
      }
      /**
       * <code>.CmdSetConfig cmd_set_config = 12;</code>
       */
      public Builder clearCmdSetConfig() {
        copyOnWrite();
        WiFiConfigPayload.clearCmdSetConfig2(instance);
        return this;
      }

      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       * @return Whether the respSetConfig field is set.
       */
      @Override
      public boolean hasRespSetConfig() {
        return instance.hasRespSetConfig();
      }
      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       * @return The respSetConfig.
       */
      @Override
      public RespSetConfig getRespSetConfig() {
        return instance.getRespSetConfig();
      }
      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       */
      public Builder setRespSetConfig(RespSetConfig value) {
        copyOnWrite();
        WiFiConfigPayload.setRespSetConfig3(instance, value);
        return this;
      }
      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       */
      public Builder setRespSetConfig(
          RespSetConfig.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setRespSetConfig2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       */
      public Builder mergeRespSetConfig(RespSetConfig value) {
        copyOnWrite();
        WiFiConfigPayload.mergeRespSetConfig2(instance, value);
        return this;
      }
      /**
       * <code>.RespSetConfig resp_set_config = 13;</code>
       */
      public Builder clearRespSetConfig() {
        copyOnWrite();
        WiFiConfigPayload.clearRespSetConfig2(instance);
        return this;
      }

      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       * @return Whether the cmdApplyConfig field is set.
       */
      @Override
      public boolean hasCmdApplyConfig() {
        return instance.hasCmdApplyConfig();
      }
      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       * @return The cmdApplyConfig.
       */
      @Override
      public CmdApplyConfig getCmdApplyConfig() {
        return instance.getCmdApplyConfig();
      }
      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       */
      public Builder setCmdApplyConfig(CmdApplyConfig value) {
        copyOnWrite();
        WiFiConfigPayload.setCmdApplyConfig3(instance, value);
        return this;
      }
      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       */
      public Builder setCmdApplyConfig(
          CmdApplyConfig.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setCmdApplyConfig2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       */
      public Builder mergeCmdApplyConfig(CmdApplyConfig value) {
        copyOnWrite();
        WiFiConfigPayload.mergeCmdApplyConfig2(instance, value);
        return this;
      }
      /**
       * <code>.CmdApplyConfig cmd_apply_config = 14;</code>
       */
      public Builder clearCmdApplyConfig() {
        copyOnWrite();
        WiFiConfigPayload.clearCmdApplyConfig2(instance);
        return this;
      }

      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       * @return Whether the respApplyConfig field is set.
       */
      @Override
      public boolean hasRespApplyConfig() {
        return instance.hasRespApplyConfig();
      }
      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       * @return The respApplyConfig.
       */
      @Override
      public RespApplyConfig getRespApplyConfig() {
        return instance.getRespApplyConfig();
      }
      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       */
      public Builder setRespApplyConfig(RespApplyConfig value) {
        copyOnWrite();
        WiFiConfigPayload.setRespApplyConfig3(instance, value);
        return this;
      }
      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       */
      public Builder setRespApplyConfig(
          RespApplyConfig.Builder builderForValue) {
        copyOnWrite();
        WiFiConfigPayload.setRespApplyConfig2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       */
      public Builder mergeRespApplyConfig(RespApplyConfig value) {
        copyOnWrite();
        WiFiConfigPayload.mergeRespApplyConfig2(instance, value);
        return this;
      }
      /**
       * <code>.RespApplyConfig resp_apply_config = 15;</code>
       */
      public Builder clearRespApplyConfig() {
        copyOnWrite();
        WiFiConfigPayload.clearRespApplyConfig2(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WiFiConfigPayload();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "payload_",
            "payloadCase_",
            "msg_",
            CmdGetStatus.class,
            RespGetStatus.class,
            CmdSetConfig.class,
            RespSetConfig.class,
            CmdApplyConfig.class,
            RespApplyConfig.class,
          };
          String info =
              "\0\u0007\u0001\0\u0001\u000f\u0007\0\0\0\u0001\f\n<\0\u000b<\0\f<" +
              "\0\r<\0\u000e<\0\u000f<\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WiFiConfigPayload> parser = PARSER;
          if (parser == null) {
            synchronized (WiFiConfigPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<WiFiConfigPayload>(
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

    private static final WiFiConfigPayload DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WiFiConfigPayload();
      GeneratedMessageLite.registerDefaultInstance(
        WiFiConfigPayload.class, DEFAULT_INSTANCE);
    }

    public static WiFiConfigPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static WiFiConfigPayload defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WiFiConfigPayload> PARSER;

    public static Parser<WiFiConfigPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearPayload2(
          WiFiConfigPayload payload) {
      payload.clearPayload();
    }

    public static void setMsgValue2(WiFiConfigPayload payload,  int value) {
      payload.setMsgValue(value);
    }

    public static void setMsg2(
        WiFiConfigPayload payload, WiFiConfigMsgType value) {
      payload.setMsg(value);
    }

    public static void clearMsg2(WiFiConfigPayload payload) {
      payload.clearMsg();
    }
    public static void setCmdGetStatus3(
        WiFiConfigPayload payload, CmdGetStatus value) {
      payload.setCmdGetStatus(value);
    }

    public static void setCmdGetStatus2(
        WiFiConfigPayload payload,
        CmdGetStatus.Builder builderForValue) {
      payload.setCmdGetStatus(builderForValue);
    }

    public static void mergeCmdGetStatus2(
        WiFiConfigPayload payload, CmdGetStatus value) {
      payload.mergeCmdGetStatus(value);
    }

    public static void clearCmdGetStatus2(
          WiFiConfigPayload payload) {
      payload.clearCmdGetStatus();
    }
    public static void setRespGetStatus3(
        WiFiConfigPayload payload, RespGetStatus value) {
      payload.setRespGetStatus(value);
    }

    public static void setRespGetStatus2(
        WiFiConfigPayload payload,
        RespGetStatus.Builder builderForValue) {
      payload.setRespGetStatus(builderForValue);
    }

    public static void mergeRespGetStatus2(
        WiFiConfigPayload payload, RespGetStatus value) {
      payload.mergeRespGetStatus(value);
    }

    public static void clearRespGetStatus2(
          WiFiConfigPayload payload) {
      payload.clearRespGetStatus();
    }
    public static void setCmdSetConfig3(
        WiFiConfigPayload payload, CmdSetConfig value) {
      payload.setCmdSetConfig(value);
    }

    public static void setCmdSetConfig2(
        WiFiConfigPayload payload,
        CmdSetConfig.Builder builderForValue) {
      payload.setCmdSetConfig(builderForValue);
    }

    public static void mergeCmdSetConfig2(
        WiFiConfigPayload payload, CmdSetConfig value) {
      payload.mergeCmdSetConfig(value);
    }

    public static void clearCmdSetConfig2(
          WiFiConfigPayload payload) {
      payload.clearCmdSetConfig();
    }
    public static void setRespSetConfig3(
        WiFiConfigPayload payload, RespSetConfig value) {
      payload.setRespSetConfig(value);
    }

    public static void setRespSetConfig2(
        WiFiConfigPayload payload,
        RespSetConfig.Builder builderForValue) {
      payload.setRespSetConfig(builderForValue);
    }

    public static void mergeRespSetConfig2(
        WiFiConfigPayload payload, RespSetConfig value) {
      payload.mergeRespSetConfig(value);
    }

    public static void clearRespSetConfig2(
          WiFiConfigPayload payload) {
      payload.clearRespSetConfig();
    }
    public static void setCmdApplyConfig3(
        WiFiConfigPayload payload, CmdApplyConfig value) {
      payload.setCmdApplyConfig(value);
    }

    public static void setCmdApplyConfig2(
        WiFiConfigPayload payload,
        CmdApplyConfig.Builder builderForValue) {
      payload.setCmdApplyConfig(builderForValue);
    }

    public static void mergeCmdApplyConfig2(
        WiFiConfigPayload payload, CmdApplyConfig value) {
      payload.mergeCmdApplyConfig(value);
    }

    public static void clearCmdApplyConfig2(
          WiFiConfigPayload payload) {
      payload.clearCmdApplyConfig();
    }
    public static void setRespApplyConfig3(
        WiFiConfigPayload payload, RespApplyConfig value) {
      payload.setRespApplyConfig(value);
    }

    public static void setRespApplyConfig2(
        WiFiConfigPayload payload,
        RespApplyConfig.Builder builderForValue) {
      payload.setRespApplyConfig(builderForValue);
    }

    public static void mergeRespApplyConfig2(
        WiFiConfigPayload payload, RespApplyConfig value) {
      payload.mergeRespApplyConfig(value);
    }

    public static void clearRespApplyConfig2(
          WiFiConfigPayload payload) {
      payload.clearRespApplyConfig();
    }
  }

  public interface CmdGetStatusOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code CmdGetStatus}
   */
  public  static final class CmdGetStatus extends
      GeneratedMessageLite<
          CmdGetStatus, CmdGetStatus.Builder> implements
      CmdGetStatusOrBuilder {
    private CmdGetStatus() {
    }
    public static CmdGetStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CmdGetStatus
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdGetStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdGetStatus
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdGetStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdGetStatus parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdGetStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdGetStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdGetStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdGetStatus parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdGetStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdGetStatus parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdGetStatus prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CmdGetStatus}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdGetStatus, Builder> implements
        CmdGetStatusOrBuilder {
      // Construct using CmdGetStatus.newBuilder()
      private Builder() {
        super(CmdGetStatus.defaultInstance());
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmdGetStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
          String info =
              "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CmdGetStatus> parser = PARSER;
          if (parser == null) {
            synchronized (CmdGetStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<CmdGetStatus>(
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

    private static final CmdGetStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CmdGetStatus();
      GeneratedMessageLite.registerDefaultInstance(
        CmdGetStatus.class, DEFAULT_INSTANCE);
    }

    public static CmdGetStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static CmdGetStatus defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdGetStatus> PARSER;

    public static Parser<CmdGetStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RespGetStatusOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    Constants.Status getStatus();

    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @return The enum numeric value on the wire for staState.
     */
    int getStaStateValue();
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @return The staState.
     */
    WifiConstants.WifiStationState getStaState();

    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @return The enum numeric value on the wire for failReason.
     */
    int getFailReasonValue();
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @return The failReason.
     */
    WifiConstants.WifiConnectFailedReason getFailReason();

    /**
     * <code>.WifiConnectedState connected = 11;</code>
     * @return Whether the connected field is set.
     */
    boolean hasConnected();
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     * @return The connected.
     */
    WifiConstants.WifiConnectedState getConnected();

    public RespGetStatus.StateCase getStateCase();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code RespGetStatus}
   */
  public  static final class RespGetStatus extends
      GeneratedMessageLite<
          RespGetStatus, RespGetStatus.Builder> implements
      RespGetStatusOrBuilder {
    private RespGetStatus() {
      status_ = 0;
      staState_ = 0;
    }
    private int stateCase_ = 0;
    private Object state_;

    public enum StateCase implements Internal.EnumLite {
      FAIL_REASON(10),
      CONNECTED(11),
      STATE_NOT_SET(0);
      private final int value;
      private StateCase(int value) {
        this.value = value;
      }
      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StateCase valueOf(int value) {
        return forNumber(value);
      }

      public static StateCase forNumber(int value) {
        switch (value) {
          case 10: return FAIL_REASON;
          case 11: return CONNECTED;
          case 0: return STATE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public StateCase
    getStateCase() {
      return StateCase.forNumber(
          stateCase_);
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    @Override
    public Constants.Status getStatus() {
      Constants.Status result = Constants.Status.forNumber(status_);
      return result == null ? Constants.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
      status_ = value;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(Constants.Status value) {
      Objects.requireNonNull(value);

      status_ = value.getNumber();
    }
    /**
     * <code>.Status status = 1;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static final int STA_STATE_FIELD_NUMBER = 2;
    private int staState_;
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @return The enum numeric value on the wire for staState.
     */
    @Override
    public int getStaStateValue() {
      return staState_;
    }
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @return The staState.
     */
    @Override
    public WifiConstants.WifiStationState getStaState() {
      WifiConstants.WifiStationState result = WifiConstants.WifiStationState.forNumber(staState_);
      return result == null ? WifiConstants.WifiStationState.UNRECOGNIZED : result;
    }
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @param value The enum numeric value on the wire for staState to set.
     */
    private void setStaStateValue(int value) {
      staState_ = value;
    }
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     * @param value The staState to set.
     */
    private void setStaState(WifiConstants.WifiStationState value) {
      Objects.requireNonNull(value);

      staState_ = value.getNumber();
    }
    /**
     * <code>.WifiStationState sta_state = 2;</code>
     */
    private void clearStaState() {

      staState_ = 0;
    }

    public static final int FAIL_REASON_FIELD_NUMBER = 10;
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @return The enum numeric value on the wire for failReason.
     */
    @Override
    public int getFailReasonValue() {
      if (stateCase_ == 10) {
        return (Integer) state_;
      }
      return 0;
    }
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @return The failReason.
     */
    @Override
    public WifiConstants.WifiConnectFailedReason getFailReason() {
      if (stateCase_ == 10) {
        WifiConstants.WifiConnectFailedReason result = WifiConstants.WifiConnectFailedReason.forNumber((Integer) state_);
        return result == null ? WifiConstants.WifiConnectFailedReason.UNRECOGNIZED : result;
      }
      return WifiConstants.WifiConnectFailedReason.AuthError;
    }
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @param value The enum numeric value on the wire for failReason to set.
     */
    private void setFailReasonValue(int value) {
      stateCase_ = 10;
      state_ = value;
    }
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     * @param value The failReason to set.
     */
    private void setFailReason(WifiConstants.WifiConnectFailedReason value) {
      Objects.requireNonNull(value);
      stateCase_ = 10;
      state_ = value.getNumber();
    }
    /**
     * <code>.WifiConnectFailedReason fail_reason = 10;</code>
     */
    private void clearFailReason() {
      if (stateCase_ == 10) {
        stateCase_ = 0;
        state_ = null;
      }
    }

    public static final int CONNECTED_FIELD_NUMBER = 11;
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     * @return Whether the connected field is set.
     */
    @Override
    public boolean hasConnected() {
      return stateCase_ == 11;
    }
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     * @return The connected.
     */
    @Override
    public WifiConstants.WifiConnectedState getConnected() {
      if (stateCase_ == 11) {
         return (WifiConstants.WifiConnectedState) state_;
      }
      return WifiConstants.WifiConnectedState.getDefaultInstance();
    }
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     */
    private void setConnected(WifiConstants.WifiConnectedState value) {
      Objects.requireNonNull(value);
      state_ = value;
      stateCase_ = 11;
    }
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     */
    private void setConnected(
        WifiConstants.WifiConnectedState.Builder builderForValue) {
      state_ = builderForValue.build();
      stateCase_ = 11;
    }
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     */
    private void mergeConnected(WifiConstants.WifiConnectedState value) {
      Objects.requireNonNull(value);
      if (stateCase_ == 11
          && state_ != WifiConstants.WifiConnectedState.getDefaultInstance()) {
        state_ = WifiConstants.WifiConnectedState.newBuilder((WifiConstants.WifiConnectedState) state_)
            .mergeFrom(value).buildPartial();
      } else {
        state_ = value;
      }
      stateCase_ = 11;
    }
    /**
     * <code>.WifiConnectedState connected = 11;</code>
     */
    private void clearConnected() {
      if (stateCase_ == 11) {
        stateCase_ = 0;
        state_ = null;
      }
    }

    private void clearState() {
      stateCase_ = 0;
      state_ = null;
    }

    public static RespGetStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RespGetStatus
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespGetStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespGetStatus
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespGetStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespGetStatus parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RespGetStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespGetStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RespGetStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespGetStatus parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespGetStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespGetStatus parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespGetStatus prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RespGetStatus}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          RespGetStatus, Builder> implements
        RespGetStatusOrBuilder {
      // Construct using RespGetStatus.newBuilder()
      private Builder() {
        super(RespGetStatus.defaultInstance());
      }


      @Override
      public StateCase
          getStateCase() {
        return instance.getStateCase();
      }

      public Builder clearState() {
        copyOnWrite();
        RespGetStatus.clearState2(instance);
        return this;
      }


      /**
       * <code>.Status status = 1;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        RespGetStatus.setStatusValue3(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return The status.
       */
      @Override
      public Constants.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Constants.Status value) {
        copyOnWrite();
        RespGetStatus.setStatus3(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        RespGetStatus.clearStatus3(instance);
        return this;
      }

      /**
       * <code>.WifiStationState sta_state = 2;</code>
       * @return The enum numeric value on the wire for staState.
       */
      @Override
      public int getStaStateValue() {
        return instance.getStaStateValue();
      }
      /**
       * <code>.WifiStationState sta_state = 2;</code>
       * @param value The enum numeric value on the wire for staState to set.
       * @return This builder for chaining.
       */
      public Builder setStaStateValue(int value) {
        copyOnWrite();
        RespGetStatus.setStaStateValue2(instance, value);
        return this;
      }
      /**
       * <code>.WifiStationState sta_state = 2;</code>
       * @return The staState.
       */
      @Override
      public WifiConstants.WifiStationState getStaState() {
        return instance.getStaState();
      }
      /**
       * <code>.WifiStationState sta_state = 2;</code>
       * @param value The staState to set.
       * @return This builder for chaining.
       */
      public Builder setStaState(WifiConstants.WifiStationState value) {
        copyOnWrite();
        RespGetStatus.setStaState2(instance, value);
        return this;
      }
      /**
       * <code>.WifiStationState sta_state = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStaState() {
        copyOnWrite();
        RespGetStatus.clearStaState2(instance);
        return this;
      }

      /**
       * <code>.WifiConnectFailedReason fail_reason = 10;</code>
       * @return The enum numeric value on the wire for failReason.
       */
      @Override
      public int getFailReasonValue() {
        return instance.getFailReasonValue();
      }
      /**
       * <code>.WifiConnectFailedReason fail_reason = 10;</code>
       * @param value The enum numeric value on the wire for failReason to set.
       * @return This builder for chaining.
       */
      public Builder setFailReasonValue(int value) {
        copyOnWrite();
        RespGetStatus.setFailReasonValue2(instance, value);
        return this;
      }
      /**
       * <code>.WifiConnectFailedReason fail_reason = 10;</code>
       * @return The failReason.
       */
      @Override
      public WifiConstants.WifiConnectFailedReason getFailReason() {
        return instance.getFailReason();
      }
      /**
       * <code>.WifiConnectFailedReason fail_reason = 10;</code>
       * @param value The failReason to set.
       * @return This builder for chaining.
       */
      public Builder setFailReason(WifiConstants.WifiConnectFailedReason value) {
        copyOnWrite();
        RespGetStatus.setFailReason2(instance, value);
        return this;
      }
      /**
       * <code>.WifiConnectFailedReason fail_reason = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearFailReason() {
        copyOnWrite();
        RespGetStatus.clearFailReason2(instance);
        return this;
      }

      /**
       * <code>.WifiConnectedState connected = 11;</code>
       * @return Whether the connected field is set.
       */
      @Override
      public boolean hasConnected() {
        return instance.hasConnected();
      }
      /**
       * <code>.WifiConnectedState connected = 11;</code>
       * @return The connected.
       */
      @Override
      public WifiConstants.WifiConnectedState getConnected() {
        return instance.getConnected();
      }
      /**
       * <code>.WifiConnectedState connected = 11;</code>
       */
      public Builder setConnected(WifiConstants.WifiConnectedState value) {
        copyOnWrite();
        RespGetStatus.setConnected3(instance, value);
        return this;
      }
      /**
       * <code>.WifiConnectedState connected = 11;</code>
       */
      public Builder setConnected(
          WifiConstants.WifiConnectedState.Builder builderForValue) {
        copyOnWrite();
        RespGetStatus.setConnected2(instance, builderForValue);
        return this;
      }
      /**
       * <code>.WifiConnectedState connected = 11;</code>
       */
      public Builder mergeConnected(WifiConstants.WifiConnectedState value) {
        copyOnWrite();
        RespGetStatus.mergeConnected2(instance, value);
        return this;
      }
      /**
       * <code>.WifiConnectedState connected = 11;</code>
       */
      public Builder clearConnected() {
        copyOnWrite();
        RespGetStatus.clearConnected2(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RespGetStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "state_",
            "stateCase_",
            "status_",
            "staState_",
            WifiConstants.WifiConnectedState.class,
          };
          String info =
              "\0\u0004\u0001\0\u0001\u000b\u0004\0\0\0\u0001\f\u0002\f\n?\0\u000b<" +
              "\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RespGetStatus> parser = PARSER;
          if (parser == null) {
            synchronized (RespGetStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<RespGetStatus>(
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

    private static final RespGetStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RespGetStatus();
      GeneratedMessageLite.registerDefaultInstance(
        RespGetStatus.class, DEFAULT_INSTANCE);
    }

    public static RespGetStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RespGetStatus defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespGetStatus> PARSER;

    public static Parser<RespGetStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearState2(
          RespGetStatus payload) {
      payload.clearState();
    }

    public static void setStatusValue3(RespGetStatus payload,  int value) {
      payload.setStatusValue(value);
    }

    public static void setStatus3(
        RespGetStatus payload, Constants.Status value) {
      payload.setStatus(value);
    }

    public static void clearStatus3(RespGetStatus payload) {
      payload.clearStatus();
    }

    public static void setStaStateValue2(RespGetStatus payload,  int value) {
      payload.setStaStateValue(value);
    }

    public static void setStaState2(
        RespGetStatus payload, WifiConstants.WifiStationState value) {
      payload.setStaState(value);
    }

    public static void clearStaState2(RespGetStatus payload) {
      payload.clearStaState();
    }

    public static void setFailReasonValue2(RespGetStatus payload,  int value) {
      payload.setFailReasonValue(value);
    }

    public static void setFailReason2(
        RespGetStatus payload, WifiConstants.WifiConnectFailedReason value) {
      payload.setFailReason(value);
    }

    public static void clearFailReason2(
          RespGetStatus payload) {
      payload.clearFailReason();
    }
    public static void setConnected3(
        RespGetStatus payload, WifiConstants.WifiConnectedState value) {
      payload.setConnected(value);
    }

    public static void setConnected2(
        RespGetStatus payload,
        WifiConstants.WifiConnectedState.Builder builderForValue) {
      payload.setConnected(builderForValue);
    }

    public static void mergeConnected2(
        RespGetStatus payload, WifiConstants.WifiConnectedState value) {
      payload.mergeConnected(value);
    }

    public static void clearConnected2(
          RespGetStatus payload) {
      payload.clearConnected();
    }
  }

  public interface CmdSetConfigOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bytes ssid = 1;</code>
     * @return The ssid.
     */
    ByteString getSsid();

    /**
     * <code>bytes passphrase = 2;</code>
     * @return The passphrase.
     */
    ByteString getPassphrase();

    /**
     * <code>bytes bssid = 3;</code>
     * @return The bssid.
     */
    ByteString getBssid();

    /**
     * <code>int32 channel = 4;</code>
     * @return The channel.
     */
    int getChannel();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code CmdSetConfig}
   */
  public  static final class CmdSetConfig extends
      GeneratedMessageLite<
          CmdSetConfig, CmdSetConfig.Builder> implements
      CmdSetConfigOrBuilder {
    private CmdSetConfig() {
      ssid_ = ByteString.EMPTY;
      passphrase_ = ByteString.EMPTY;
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

    public static final int PASSPHRASE_FIELD_NUMBER = 2;
    private ByteString passphrase_;
    /**
     * <code>bytes passphrase = 2;</code>
     * @return The passphrase.
     */
    @Override
    public ByteString getPassphrase() {
      return passphrase_;
    }
    /**
     * <code>bytes passphrase = 2;</code>
     * @param value The passphrase to set.
     */
    private void setPassphrase(ByteString value) {
      Objects.requireNonNull(value);

      passphrase_ = value;
    }
    /**
     * <code>bytes passphrase = 2;</code>
     */
    private void clearPassphrase() {

      passphrase_ = getDefaultInstance().getPassphrase();
    }

    public static final int BSSID_FIELD_NUMBER = 3;
    private ByteString bssid_;
    /**
     * <code>bytes bssid = 3;</code>
     * @return The bssid.
     */
    @Override
    public ByteString getBssid() {
      return bssid_;
    }
    /**
     * <code>bytes bssid = 3;</code>
     * @param value The bssid to set.
     */
    private void setBssid(ByteString value) {
      Objects.requireNonNull(value);

      bssid_ = value;
    }
    /**
     * <code>bytes bssid = 3;</code>
     */
    private void clearBssid() {

      bssid_ = getDefaultInstance().getBssid();
    }

    public static final int CHANNEL_FIELD_NUMBER = 4;
    private int channel_;
    /**
     * <code>int32 channel = 4;</code>
     * @return The channel.
     */
    @Override
    public int getChannel() {
      return channel_;
    }
    /**
     * <code>int32 channel = 4;</code>
     * @param value The channel to set.
     */
    private void setChannel(int value) {

      channel_ = value;
    }
    /**
     * <code>int32 channel = 4;</code>
     */
    private void clearChannel() {

      channel_ = 0;
    }

    public static CmdSetConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CmdSetConfig
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdSetConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdSetConfig
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdSetConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdSetConfig parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdSetConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdSetConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdSetConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdSetConfig parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdSetConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdSetConfig parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdSetConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CmdSetConfig}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdSetConfig, Builder> implements
        CmdSetConfigOrBuilder {
      // Construct using CmdSetConfig.newBuilder()
      private Builder() {
        super(CmdSetConfig.defaultInstance());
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
        CmdSetConfig.setSsid2(instance, value);
        return this;
      }
      /**
       * <code>bytes ssid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        CmdSetConfig.clearSsid2(instance);
        return this;
      }

      /**
       * <code>bytes passphrase = 2;</code>
       * @return The passphrase.
       */
      @Override
      public ByteString getPassphrase() {
        return instance.getPassphrase();
      }
      /**
       * <code>bytes passphrase = 2;</code>
       * @param value The passphrase to set.
       * @return This builder for chaining.
       */
      public Builder setPassphrase(ByteString value) {
        copyOnWrite();
        CmdSetConfig.setPassphrase2(instance, value);
        return this;
      }
      /**
       * <code>bytes passphrase = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPassphrase() {
        copyOnWrite();
        CmdSetConfig.clearPassphrase2(instance);
        return this;
      }

      /**
       * <code>bytes bssid = 3;</code>
       * @return The bssid.
       */
      @Override
      public ByteString getBssid() {
        return instance.getBssid();
      }
      /**
       * <code>bytes bssid = 3;</code>
       * @param value The bssid to set.
       * @return This builder for chaining.
       */
      public Builder setBssid(ByteString value) {
        copyOnWrite();
        CmdSetConfig.setBssid2(instance, value);
        return this;
      }
      /**
       * <code>bytes bssid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBssid() {
        copyOnWrite();
        CmdSetConfig.clearBssid2(instance);
        return this;
      }

      /**
       * <code>int32 channel = 4;</code>
       * @return The channel.
       */
      @Override
      public int getChannel() {
        return instance.getChannel();
      }
      /**
       * <code>int32 channel = 4;</code>
       * @param value The channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannel(int value) {
        copyOnWrite();
        CmdSetConfig.setChannel2(instance, value);
        return this;
      }
      /**
       * <code>int32 channel = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel() {
        copyOnWrite();
        CmdSetConfig.clearChannel2(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmdSetConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "ssid_",
            "passphrase_",
            "bssid_",
            "channel_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\n\u0002\n\u0003\n\u0004" +
              "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CmdSetConfig> parser = PARSER;
          if (parser == null) {
            synchronized (CmdSetConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<CmdSetConfig>(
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

    private static final CmdSetConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CmdSetConfig();
      GeneratedMessageLite.registerDefaultInstance(
        CmdSetConfig.class, DEFAULT_INSTANCE);
    }

    public static CmdSetConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static CmdSetConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdSetConfig> PARSER;

    public static Parser<CmdSetConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setSsid2(
        CmdSetConfig payload, ByteString value) {
      payload.setSsid(value);
    }

    public static void clearSsid2(CmdSetConfig payload) {
      payload.clearSsid();
    }

    public static void setPassphrase2(
        CmdSetConfig payload, ByteString value) {
      payload.setPassphrase(value);
    }

    public static void clearPassphrase2(CmdSetConfig payload) {
      payload.clearPassphrase();
    }

    public static void setBssid2(
        CmdSetConfig payload, ByteString value) {
      payload.setBssid(value);
    }

    public static void clearBssid2(CmdSetConfig payload) {
      payload.clearBssid();
    }

    public static void setChannel2(CmdSetConfig payload,  int value) {
      payload.setChannel(value);
    }

    public static void clearChannel2(CmdSetConfig payload) {
      payload.clearChannel();
    }
  }

  public interface RespSetConfigOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    Constants.Status getStatus();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code RespSetConfig}
   */
  public  static final class RespSetConfig extends
      GeneratedMessageLite<
          RespSetConfig, RespSetConfig.Builder> implements
      RespSetConfigOrBuilder {
    private RespSetConfig() {
      status_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    @Override
    public Constants.Status getStatus() {
      Constants.Status result = Constants.Status.forNumber(status_);
      return result == null ? Constants.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
      status_ = value;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(Constants.Status value) {
      Objects.requireNonNull(value);

      status_ = value.getNumber();
    }
    /**
     * <code>.Status status = 1;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static RespSetConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RespSetConfig
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespSetConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespSetConfig
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespSetConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespSetConfig parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RespSetConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespSetConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RespSetConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespSetConfig parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespSetConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespSetConfig parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespSetConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RespSetConfig}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          RespSetConfig, Builder> implements
        RespSetConfigOrBuilder {
      // Construct using RespSetConfig.newBuilder()
      private Builder() {
        super(RespSetConfig.defaultInstance());
      }


      /**
       * <code>.Status status = 1;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        RespSetConfig.setStatusValue4(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return The status.
       */
      @Override
      public Constants.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Constants.Status value) {
        copyOnWrite();
        RespSetConfig.setStatus4(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        RespSetConfig.clearStatus4(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RespSetConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "status_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RespSetConfig> parser = PARSER;
          if (parser == null) {
            synchronized (RespSetConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<RespSetConfig>(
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

    private static final RespSetConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RespSetConfig();
      GeneratedMessageLite.registerDefaultInstance(
        RespSetConfig.class, DEFAULT_INSTANCE);
    }

    public static RespSetConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RespSetConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespSetConfig> PARSER;

    public static Parser<RespSetConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setStatusValue4(RespSetConfig payload,  int value) {
      payload.setStatusValue(value);
    }

    public static void setStatus4(
        RespSetConfig payload, Constants.Status value) {
      payload.setStatus(value);
    }

    public static void clearStatus4(RespSetConfig payload) {
      payload.clearStatus();
    }
  }

  public interface CmdApplyConfigOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code CmdApplyConfig}
   */
  public  static final class CmdApplyConfig extends
      GeneratedMessageLite<
          CmdApplyConfig, CmdApplyConfig.Builder> implements
      CmdApplyConfigOrBuilder {
    private CmdApplyConfig() {
    }
    public static CmdApplyConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CmdApplyConfig
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdApplyConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdApplyConfig
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CmdApplyConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmdApplyConfig parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdApplyConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdApplyConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CmdApplyConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmdApplyConfig parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CmdApplyConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmdApplyConfig parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmdApplyConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CmdApplyConfig}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          CmdApplyConfig, Builder> implements
        CmdApplyConfigOrBuilder {
      // Construct using CmdApplyConfig.newBuilder()
      private Builder() {
        super(CmdApplyConfig.defaultInstance());
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmdApplyConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
          String info =
              "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CmdApplyConfig> parser = PARSER;
          if (parser == null) {
            synchronized (CmdApplyConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<CmdApplyConfig>(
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

    private static final CmdApplyConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CmdApplyConfig();
      GeneratedMessageLite.registerDefaultInstance(
        CmdApplyConfig.class, DEFAULT_INSTANCE);
    }

    public static CmdApplyConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static CmdApplyConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CmdApplyConfig> PARSER;

    public static Parser<CmdApplyConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RespApplyConfigOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    Constants.Status getStatus();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code RespApplyConfig}
   */
  public  static final class RespApplyConfig extends
      GeneratedMessageLite<
          RespApplyConfig, RespApplyConfig.Builder> implements
      RespApplyConfigOrBuilder {
    private RespApplyConfig() {
      status_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    @Override
    public Constants.Status getStatus() {
      Constants.Status result = Constants.Status.forNumber(status_);
      return result == null ? Constants.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
      status_ = value;
    }
    /**
     * <code>.Status status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(Constants.Status value) {
      Objects.requireNonNull(value);

      status_ = value.getNumber();
    }
    /**
     * <code>.Status status = 1;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static RespApplyConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RespApplyConfig
        parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespApplyConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespApplyConfig
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RespApplyConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RespApplyConfig parseFrom(
         InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RespApplyConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespApplyConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RespApplyConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return  GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RespApplyConfig parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RespApplyConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespApplyConfig parseFrom(
        ByteBuffer input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RespApplyConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RespApplyConfig}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          RespApplyConfig, Builder> implements
        RespApplyConfigOrBuilder {
      // Construct using RespApplyConfig.newBuilder()
      private Builder() {
        super(RespApplyConfig.defaultInstance());
      }


      /**
       * <code>.Status status = 1;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        RespApplyConfig.setStatusValue2(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return The status.
       */
      @Override
      public Constants.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.Status status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Constants.Status value) {
        copyOnWrite();
        RespApplyConfig.setStatus2(instance, value);
        return this;
      }
      /**
       * <code>.Status status = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        RespApplyConfig.clearStatus2(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RespApplyConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "status_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RespApplyConfig> parser = PARSER;
          if (parser == null) {
            synchronized (RespApplyConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<RespApplyConfig>(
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

    private static final RespApplyConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RespApplyConfig();
      GeneratedMessageLite.registerDefaultInstance(
        RespApplyConfig.class, DEFAULT_INSTANCE);
    }

    public static RespApplyConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RespApplyConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RespApplyConfig> PARSER;

    public static Parser<RespApplyConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setStatusValue2(RespApplyConfig payload,  int value) {
      payload.setStatusValue(value);
    }

    public static void setStatus2(
        RespApplyConfig payload, Constants.Status value) {
      payload.setStatus(value);
    }

    public static void clearStatus2(RespApplyConfig payload) {
      payload.clearStatus();
    }
  }


  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code WiFiConfigMsgType}
   */
  public enum WiFiConfigMsgType
      implements Internal.EnumLite {
    /**
     * <code>TypeCmdGetStatus = 0;</code>
     */
    TypeCmdGetStatus(0),
    /**
     * <code>TypeRespGetStatus = 1;</code>
     */
    TypeRespGetStatus(1),
    /**
     * <code>TypeCmdSetConfig = 2;</code>
     */
    TypeCmdSetConfig(2),
    /**
     * <code>TypeRespSetConfig = 3;</code>
     */
    TypeRespSetConfig(3),
    /**
     * <code>TypeCmdApplyConfig = 4;</code>
     */
    TypeCmdApplyConfig(4),
    /**
     * <code>TypeRespApplyConfig = 5;</code>
     */
    TypeRespApplyConfig(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TypeCmdGetStatus = 0;</code>
     */
    public static final int TypeCmdGetStatus_VALUE = 0;
    /**
     * <code>TypeRespGetStatus = 1;</code>
     */
    public static final int TypeRespGetStatus_VALUE = 1;
    /**
     * <code>TypeCmdSetConfig = 2;</code>
     */
    public static final int TypeCmdSetConfig_VALUE = 2;
    /**
     * <code>TypeRespSetConfig = 3;</code>
     */
    public static final int TypeRespSetConfig_VALUE = 3;
    /**
     * <code>TypeCmdApplyConfig = 4;</code>
     */
    public static final int TypeCmdApplyConfig_VALUE = 4;
    /**
     * <code>TypeRespApplyConfig = 5;</code>
     */
    public static final int TypeRespApplyConfig_VALUE = 5;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WiFiConfigMsgType valueOf(int value) {
      return forNumber(value);
    }

    public static WiFiConfigMsgType forNumber(int value) {
      switch (value) {
        case 0: return TypeCmdGetStatus;
        case 1: return TypeRespGetStatus;
        case 2: return TypeCmdSetConfig;
        case 3: return TypeRespSetConfig;
        case 4: return TypeCmdApplyConfig;
        case 5: return TypeRespApplyConfig;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WiFiConfigMsgType> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<WiFiConfigMsgType>
        internalValueMap =
          new Internal.EnumLiteMap<WiFiConfigMsgType>() {
            public WiFiConfigMsgType findValueByNumber(int number) {
              return WiFiConfigMsgType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return WiFiConfigMsgTypeVerifier.verifier;
    }
    public static final class WiFiConfigMsgTypeVerifier implements
        Internal.EnumVerifier {
      public static final Internal.EnumVerifier verifier =
          new WiFiConfigMsgTypeVerifier();

      private WiFiConfigMsgTypeVerifier() {}

      public boolean isInRange(int number) {
        return WiFiConfigMsgType.forNumber(number) != null;
      }
    };

    private final int value;

    private WiFiConfigMsgType(int value) {
      this.value = value;
    }
  }

}
