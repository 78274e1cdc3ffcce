package livekit;

import app.proto.UpdatePhoneNumberRequestBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code livekit.UpdatePhoneNumberRequest}
 */
public final class LivekitPhoneNumber$UpdatePhoneNumberRequest extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private LivekitPhoneNumber$UpdatePhoneNumberRequest() {
        id_ = "";
        phoneNumber_ = "";
        sipDispatchRuleId_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
        value.getClass();
  
        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private String phoneNumber_;
    /**
     * <code>string phone_number = 2;</code>
     * @return The phoneNumber.
     */
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * <code>string phone_number = 2;</code>
     * @return The bytes for phoneNumber.
     */
    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phone_number = 2;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
        String value) {
        value.getClass();
  
        phoneNumber_ = value;
    }
    /**
     * <code>string phone_number = 2;</code>
     */
    private void clearPhoneNumber() {
        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phone_number = 2;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 3;
    private String sipDispatchRuleId_;
    /**
     * <code>string sip_dispatch_rule_id = 3;</code>
     * @return The sipDispatchRuleId.
     */
    public String getSipDispatchRuleId() {
        return sipDispatchRuleId_;
    }
    /**
     * <code>string sip_dispatch_rule_id = 3;</code>
     * @return The bytes for sipDispatchRuleId.
     */
    public ByteString getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(sipDispatchRuleId_);
    }
    /**
     * <code>string sip_dispatch_rule_id = 3;</code>
     * @param value The sipDispatchRuleId to set.
     */
    private void setSipDispatchRuleId(
            String value) {
        value.getClass();

        sipDispatchRuleId_ = value;
    }
    /**
     * <code>string sip_dispatch_rule_id = 3;</code>
     */
    private void clearSipDispatchRuleId() {
        sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }
    /**
     * <code>string sip_dispatch_rule_id = 3;</code>
     * @param value The bytes for sipDispatchRuleId to set.
     */
    private void setSipDispatchRuleIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sipDispatchRuleId_ = value.toStringUtf8();

    }

    // Accessors used by the builder to mutate the private fields.
    public static void access$8200(LivekitPhoneNumber$UpdatePhoneNumberRequest request, String value) {
        request.setId(value);
    }

    public static void access$8300(LivekitPhoneNumber$UpdatePhoneNumberRequest request) {
        request.clearId();
    }

    public static void access$8400(LivekitPhoneNumber$UpdatePhoneNumberRequest request, ByteString value) {
        request.setIdBytes(value);
    }

    public static void access$8500(LivekitPhoneNumber$UpdatePhoneNumberRequest request, String value) {
        request.setPhoneNumber(value);
    }

    public static void access$8600(LivekitPhoneNumber$UpdatePhoneNumberRequest request) {
        request.clearPhoneNumber();
    }

    public static void access$8700(LivekitPhoneNumber$UpdatePhoneNumberRequest request, ByteString value) {
        request.setPhoneNumberBytes(value);
    }

    public static void access$8800(LivekitPhoneNumber$UpdatePhoneNumberRequest request, String value) {
        request.setSipDispatchRuleId(value);
    }

    public static void access$8900(LivekitPhoneNumber$UpdatePhoneNumberRequest request) {
        request.clearSipDispatchRuleId();
    }

    public static void access$9000(LivekitPhoneNumber$UpdatePhoneNumberRequest request, ByteString value) {
        request.setSipDispatchRuleIdBytes(value);
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            ByteBuffer data) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            ByteString data) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(byte[] data) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(InputStream input) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(CodedInputStream input) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseDelimitedFrom(InputStream input) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$UpdatePhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePhoneNumberRequestBuilder newBuilder() {
        return (UpdatePhoneNumberRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UpdatePhoneNumberRequestBuilder newBuilder(LivekitPhoneNumber$UpdatePhoneNumberRequest prototype) {
        return (UpdatePhoneNumberRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // By ordinal: 0/1 memoized initialization state, 2 message schema, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[] {
                        "id_",
                        "phoneNumber_",
                        "sipDispatchRuleId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002"
                        + "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new LivekitPhoneNumber$UpdatePhoneNumberRequest();
            case 4:
                return new UpdatePhoneNumberRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$UpdatePhoneNumberRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new W_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final LivekitPhoneNumber$UpdatePhoneNumberRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LivekitPhoneNumber$UpdatePhoneNumberRequest();
        GeneratedMessageLite.registerDefaultInstance(
                LivekitPhoneNumber$UpdatePhoneNumberRequest.class, DEFAULT_INSTANCE);
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
