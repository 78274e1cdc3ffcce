package livekit;

import app.proto.UserAccountMessage;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LivekitPhoneNumber$GetPhoneNumberRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private static final LivekitPhoneNumber$GetPhoneNumberRequest DEFAULT_INSTANCE = new LivekitPhoneNumber$GetPhoneNumberRequest();
    private String id_ = "";
    private String phoneNumber_ = "";

    private LivekitPhoneNumber$GetPhoneNumberRequest() {
    }

    public static void access$6900(LivekitPhoneNumber$GetPhoneNumberRequest request, String value) {
        request.setId(value);
    }

    public static void access$7000(LivekitPhoneNumber$GetPhoneNumberRequest request) {
        request.clearId();
    }

    public static void access$7100(LivekitPhoneNumber$GetPhoneNumberRequest request, ByteString value) {
        request.setIdBytes(value);
    }

    public static void access$7200(LivekitPhoneNumber$GetPhoneNumberRequest request, String value) {
        request.setPhoneNumber(value);
    }

    public static void access$7300(LivekitPhoneNumber$GetPhoneNumberRequest request) {
        request.clearPhoneNumber();
    }

    public static void access$7400(LivekitPhoneNumber$GetPhoneNumberRequest request, ByteString value) {
        request.setPhoneNumberBytes(value);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    private void setPhoneNumber(String str) {
        str.getClass();
        this.phoneNumber_ = str;
    }

    private void setPhoneNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneNumber_ = byteString.toStringUtf8();
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(ByteBuffer byteBuffer) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(ByteString byteString) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(byte[] bArr) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(
            byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseDelimitedFrom(
            InputStream inputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(CodedInputStream codedInputStream) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$GetPhoneNumberRequest parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$GetPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserAccountMessage newBuilder() {
        return (UserAccountMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserAccountMessage newBuilder(LivekitPhoneNumber$GetPhoneNumberRequest request) {
        return (UserAccountMessage) DEFAULT_INSTANCE.createBuilder(request);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"id_", "phoneNumber_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new LivekitPhoneNumber$GetPhoneNumberRequest();
            case 4:
                return new UserAccountMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$GetPhoneNumberRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$GetPhoneNumberRequest.class, DEFAULT_INSTANCE);
    }
}
