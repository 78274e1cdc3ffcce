package livekit;

import proto.ReleasePhoneNumbersResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.J0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LivekitPhoneNumber$ReleasePhoneNumbersResponse extends GeneratedMessageLite implements J0_2 {
    private static final LivekitPhoneNumber$ReleasePhoneNumbersResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        LivekitPhoneNumber$ReleasePhoneNumbersResponse livekitPhoneNumber$ReleasePhoneNumbersResponse = new LivekitPhoneNumber$ReleasePhoneNumbersResponse();
        DEFAULT_INSTANCE = livekitPhoneNumber$ReleasePhoneNumbersResponse;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ReleasePhoneNumbersResponse.class, livekitPhoneNumber$ReleasePhoneNumbersResponse);
    }

    private LivekitPhoneNumber$ReleasePhoneNumbersResponse() {
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReleasePhoneNumbersResponseBuilder newBuilder() {
        return (ReleasePhoneNumbersResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleasePhoneNumbersResponseBuilder newBuilder(LivekitPhoneNumber$ReleasePhoneNumbersResponse livekitPhoneNumber$ReleasePhoneNumbersResponse) {
        return (ReleasePhoneNumbersResponseBuilder)DEFAULT_INSTANCE.createBuilder(livekitPhoneNumber$ReleasePhoneNumbersResponse);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseDelimitedFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(ByteBuffer byteBuffer) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(ByteString byteString) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(CodedInputStream codedInput) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(byte[] byArray) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersResponse parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new LivekitPhoneNumber$ReleasePhoneNumbersResponse();
            }
            case 4: {
                return new ReleasePhoneNumbersResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (LivekitPhoneNumber$ReleasePhoneNumbersResponse.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new W_2();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
