package livekit;

import app.proto.UpdatePhoneNumberResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.V_2;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code livekit.UpdatePhoneNumberResponse}
 */
public final class LivekitPhoneNumber$UpdatePhoneNumberResponse extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private LivekitPhoneNumber$UpdatePhoneNumberResponse() {
    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    private LivekitPhoneNumber$PhoneNumber phoneNumber_;
    /**
     * <code>.livekit.PhoneNumber phone_number = 1;</code>
     */
    public boolean hasPhoneNumber() {
        return phoneNumber_ != null;
    }
    /**
     * <code>.livekit.PhoneNumber phone_number = 1;</code>
     */
    public LivekitPhoneNumber$PhoneNumber getPhoneNumber() {
        return phoneNumber_ == null ? LivekitPhoneNumber$PhoneNumber.getDefaultInstance() : phoneNumber_;
    }
    /**
     * <code>.livekit.PhoneNumber phone_number = 1;</code>
     */
    private void setPhoneNumber(LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        phoneNumber_ = value;
    }
    /**
     * <code>.livekit.PhoneNumber phone_number = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePhoneNumber(LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        if (phoneNumber_ != null &&
                phoneNumber_ != LivekitPhoneNumber$PhoneNumber.getDefaultInstance()) {
            V_2 builder = LivekitPhoneNumber$PhoneNumber.newBuilder(phoneNumber_);
            builder.f(value);
            phoneNumber_ = (LivekitPhoneNumber$PhoneNumber) builder.c();
        } else {
            phoneNumber_ = value;
        }
    }
    /**
     * <code>.livekit.PhoneNumber phone_number = 1;</code>
     */
    private void clearPhoneNumber() {
        phoneNumber_ = null;
    }

    // Accessors used by the builder to mutate the private field.
    public static void access$9300(LivekitPhoneNumber$UpdatePhoneNumberResponse response,
            LivekitPhoneNumber$PhoneNumber value) {
        response.setPhoneNumber(value);
    }

    public static void access$9400(LivekitPhoneNumber$UpdatePhoneNumberResponse response,
            LivekitPhoneNumber$PhoneNumber value) {
        response.mergePhoneNumber(value);
    }

    public static void access$9500(LivekitPhoneNumber$UpdatePhoneNumberResponse response) {
        response.clearPhoneNumber();
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            ByteBuffer data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            ByteString data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(InputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(CodedInputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseDelimitedFrom(InputStream input) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LivekitPhoneNumber$UpdatePhoneNumberResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePhoneNumberResponseBuilder newBuilder() {
        return (UpdatePhoneNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UpdatePhoneNumberResponseBuilder newBuilder(LivekitPhoneNumber$UpdatePhoneNumberResponse prototype) {
        return (UpdatePhoneNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                        "phoneNumber_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new LivekitPhoneNumber$UpdatePhoneNumberResponse();
            case 4:
                return new UpdatePhoneNumberResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$UpdatePhoneNumberResponse.class) {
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


    private static final LivekitPhoneNumber$UpdatePhoneNumberResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LivekitPhoneNumber$UpdatePhoneNumberResponse();
        GeneratedMessageLite.registerDefaultInstance(
                LivekitPhoneNumber$UpdatePhoneNumberResponse.class, DEFAULT_INSTANCE);
    }

    public static LivekitPhoneNumber$UpdatePhoneNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
