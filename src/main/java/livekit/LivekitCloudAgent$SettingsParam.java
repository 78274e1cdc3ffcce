package livekit;

import proto.SettingsParamBuilder;
import proto.SettingsParamOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LivekitCloudAgent$SettingsParam extends GeneratedMessageLite<LivekitCloudAgent$SettingsParam, SettingsParamBuilder> implements SettingsParamOrBuilder {
    private static final LivekitCloudAgent$SettingsParam DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        LivekitCloudAgent$SettingsParam livekitCloudAgent$SettingsParam = new LivekitCloudAgent$SettingsParam();
        DEFAULT_INSTANCE = livekitCloudAgent$SettingsParam;
        GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$SettingsParam.class, livekitCloudAgent$SettingsParam);
    }

    private LivekitCloudAgent$SettingsParam() {
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static LivekitCloudAgent$SettingsParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SettingsParamBuilder newBuilder() {
        return (SettingsParamBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsParamBuilder newBuilder(LivekitCloudAgent$SettingsParam livekitCloudAgent$SettingsParam) {
        return (SettingsParamBuilder) DEFAULT_INSTANCE.createBuilder(livekitCloudAgent$SettingsParam);
    }

    public static LivekitCloudAgent$SettingsParam parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitCloudAgent$SettingsParam parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(ByteString byteString) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(CodedInputStream codedInput) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(ByteBuffer byteBuffer) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitCloudAgent$SettingsParam parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setValue(String str) {
        str.getClass();
        this.value_ = str;
    }

    private void setValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.value_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"name_", "value_"});
            case 3:
                return new LivekitCloudAgent$SettingsParam();
            case 4:
                return new SettingsParamBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitCloudAgent$SettingsParam.class) {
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

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }
}
