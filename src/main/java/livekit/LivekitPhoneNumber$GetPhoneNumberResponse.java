package livekit;

import app.proto.UserGroupMessage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.V_2;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LivekitPhoneNumber$GetPhoneNumberResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    private static final LivekitPhoneNumber$GetPhoneNumberResponse DEFAULT_INSTANCE = new LivekitPhoneNumber$GetPhoneNumberResponse();
    private LivekitPhoneNumber$PhoneNumber phoneNumber_;

    private LivekitPhoneNumber$GetPhoneNumberResponse() {
    }

    public static void access$7700(LivekitPhoneNumber$GetPhoneNumberResponse response,
            LivekitPhoneNumber$PhoneNumber phoneNumber) {
        response.setPhoneNumber(phoneNumber);
    }

    public static void access$7800(LivekitPhoneNumber$GetPhoneNumberResponse response,
            LivekitPhoneNumber$PhoneNumber phoneNumber) {
        response.mergePhoneNumber(phoneNumber);
    }

    public static void access$7900(LivekitPhoneNumber$GetPhoneNumberResponse response) {
        response.clearPhoneNumber();
    }

    public boolean hasPhoneNumber() {
        return this.phoneNumber_ != null;
    }

    public LivekitPhoneNumber$PhoneNumber getPhoneNumber() {
        LivekitPhoneNumber$PhoneNumber phoneNumber = this.phoneNumber_;
        return phoneNumber == null ? LivekitPhoneNumber$PhoneNumber.getDefaultInstance() : phoneNumber;
    }

    private void setPhoneNumber(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.getClass();
        this.phoneNumber_ = phoneNumber;
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = null;
    }

    private void mergePhoneNumber(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.getClass();
        LivekitPhoneNumber$PhoneNumber current = this.phoneNumber_;
        if (current == null || current == LivekitPhoneNumber$PhoneNumber.getDefaultInstance()) {
            this.phoneNumber_ = phoneNumber;
        } else {
            V_2 builder = LivekitPhoneNumber$PhoneNumber.newBuilder(this.phoneNumber_);
            builder.mergeFrom(phoneNumber);
            this.phoneNumber_ = (LivekitPhoneNumber$PhoneNumber) builder.c();
        }
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(ByteBuffer byteBuffer) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(ByteString byteString) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(byte[] bArr) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(
            byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseDelimitedFrom(
            InputStream inputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(CodedInputStream codedInputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberResponse parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserGroupMessage newBuilder() {
        return (UserGroupMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGroupMessage newBuilder(LivekitPhoneNumber$GetPhoneNumberResponse response) {
        return (UserGroupMessage) DEFAULT_INSTANCE.createBuilder(response);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"phoneNumber_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objArr);
            case 3:
                return new LivekitPhoneNumber$GetPhoneNumberResponse();
            case 4:
                return new UserGroupMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$GetPhoneNumberResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new W_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$GetPhoneNumberResponse.class, DEFAULT_INSTANCE);
    }
}
