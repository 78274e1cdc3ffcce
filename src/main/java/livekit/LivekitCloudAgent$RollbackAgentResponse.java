package livekit;

import proto.RollbackAgentResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.J0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LivekitCloudAgent$RollbackAgentResponse extends GeneratedMessageLite<LivekitCloudAgent$RollbackAgentResponse, RollbackAgentResponseBuilder> implements J0_2 {
    private static final LivekitCloudAgent$RollbackAgentResponse DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private String message_ = "";
    private boolean success_;

    static {
        LivekitCloudAgent$RollbackAgentResponse livekitCloudAgent$RollbackAgentResponse = new LivekitCloudAgent$RollbackAgentResponse();
        DEFAULT_INSTANCE = livekitCloudAgent$RollbackAgentResponse;
        GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$RollbackAgentResponse.class, livekitCloudAgent$RollbackAgentResponse);
    }

    private LivekitCloudAgent$RollbackAgentResponse() {
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static LivekitCloudAgent$RollbackAgentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RollbackAgentResponseBuilder newBuilder() {
        return (RollbackAgentResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RollbackAgentResponseBuilder newBuilder(LivekitCloudAgent$RollbackAgentResponse livekitCloudAgent$RollbackAgentResponse) {
        return (RollbackAgentResponseBuilder) DEFAULT_INSTANCE.createBuilder(livekitCloudAgent$RollbackAgentResponse);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(ByteString byteString) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(CodedInputStream codedInput) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(ByteBuffer byteBuffer) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitCloudAgent$RollbackAgentResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setSuccess(boolean z) {
        this.success_ = z;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002Ȉ", new Object[]{"success_", "message_"});
            case 3:
                return new LivekitCloudAgent$RollbackAgentResponse();
            case 4:
                return new RollbackAgentResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitCloudAgent$RollbackAgentResponse.class) {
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

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public boolean getSuccess() {
        return this.success_;
    }
}
