package livekit;

import proto.ReleasePhoneNumbersRequestBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.J0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LivekitPhoneNumber$ReleasePhoneNumbersRequest extends GeneratedMessageLite implements J0_2 {
    public static final int IDS_FIELD_NUMBER = 1;
    public static final int PHONE_NUMBERS_FIELD_NUMBER = 2;
    private static final LivekitPhoneNumber$ReleasePhoneNumbersRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList ids_;
    private Internal.ProtobufList phoneNumbers_;

    static {
        LivekitPhoneNumber$ReleasePhoneNumbersRequest livekitPhoneNumber$ReleasePhoneNumbersRequest = new LivekitPhoneNumber$ReleasePhoneNumbersRequest();
        DEFAULT_INSTANCE = livekitPhoneNumber$ReleasePhoneNumbersRequest;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ReleasePhoneNumbersRequest.class, livekitPhoneNumber$ReleasePhoneNumbersRequest);
    }

    private LivekitPhoneNumber$ReleasePhoneNumbersRequest() {
        this.ids_ = GeneratedMessageLite.emptyProtobufList();
        this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void access$10000(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, Iterable iterable) {
        request.addAllIds(iterable);
    }

    public static void access$10100(LivekitPhoneNumber$ReleasePhoneNumbersRequest request) {
        request.clearIds();
    }

    public static void access$10200(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, ByteString byteString) {
        request.addIdsBytes(byteString);
    }

    public static void access$10300(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, int n, String string) {
        request.setPhoneNumbers(n, string);
    }

    public static void access$10400(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, String string) {
        request.addPhoneNumbers(string);
    }

    public static void access$10500(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, Iterable iterable) {
        request.addAllPhoneNumbers(iterable);
    }

    public static void access$10600(LivekitPhoneNumber$ReleasePhoneNumbersRequest request) {
        request.clearPhoneNumbers();
    }

    public static void access$10700(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, ByteString byteString) {
        request.addPhoneNumbersBytes(byteString);
    }

    public static void access$9800(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, int n, String string) {
        request.setIds(n, string);
    }

    public static void access$9900(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, String string) {
        request.addIds(string);
    }

    private void addAllIds(Iterable<String> iterable) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll((Iterable)iterable, (List)this.ids_);
    }

    private void addAllPhoneNumbers(Iterable<String> iterable) {
        this.ensurePhoneNumbersIsMutable();
        AbstractMessageLite.addAll((Iterable)iterable, (List)this.phoneNumbers_);
    }

    private void addIds(String string) {
        string.getClass();
        ensureIdsIsMutable();
        this.ids_.add((Object)string);
    }

    private void addIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureIdsIsMutable();
        this.ids_.add((Object)byteString.toStringUtf8());
    }

    private void addPhoneNumbers(String string) {
        string.getClass();
        this.ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.add((Object)string);
    }

    private void addPhoneNumbersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.add((Object)byteString.toStringUtf8());
    }

    private void clearIds() {
        this.ids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPhoneNumbers() {
        this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureIdsIsMutable() {
        Internal.ProtobufList list;
        Internal.ProtobufList current = list = this.ids_;
        if (!((AbstractProtobufList) list).c) {
            this.ids_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void ensurePhoneNumbersIsMutable() {
        Internal.ProtobufList list;
        Internal.ProtobufList current = list = this.phoneNumbers_;
        if (!((AbstractProtobufList) list).c) {
            this.phoneNumbers_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReleasePhoneNumbersRequestBuilder newBuilder() {
        return (ReleasePhoneNumbersRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleasePhoneNumbersRequestBuilder newBuilder(LivekitPhoneNumber$ReleasePhoneNumbersRequest livekitPhoneNumber$ReleasePhoneNumbersRequest) {
        return (ReleasePhoneNumbersRequestBuilder)DEFAULT_INSTANCE.createBuilder(livekitPhoneNumber$ReleasePhoneNumbersRequest);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteString byteString) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(CodedInputStream codedInput) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(byte[] byArray) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIds(int n, String string) {
        string.getClass();
        ensureIdsIsMutable();
        this.ids_.set(n, (Object)string);
    }

    private void setPhoneNumbers(int n, String string) {
        string.getClass();
        this.ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.set(n, (Object)string);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a", new Object[]{"ids_", "phoneNumbers_"});
            }
            case 3: {
                return new LivekitPhoneNumber$ReleasePhoneNumbersRequest();
            }
            case 4: {
                return new ReleasePhoneNumbersRequestBuilder(DEFAULT_INSTANCE);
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
            synchronized (LivekitPhoneNumber$ReleasePhoneNumbersRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new W_2();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public String getIds(int n) {
        return (String)this.ids_.get(n);
    }

    public ByteString getIdsBytes(int n) {
        return ByteString.copyFromUtf8((String)((String)this.ids_.get(n)));
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public List<String> getIdsList() {
        return this.ids_;
    }

    public String getPhoneNumbers(int n) {
        return (String)this.phoneNumbers_.get(n);
    }

    public ByteString getPhoneNumbersBytes(int n) {
        return ByteString.copyFromUtf8((String)((String)this.phoneNumbers_.get(n)));
    }

    public int getPhoneNumbersCount() {
        return this.phoneNumbers_.size();
    }

    public List<String> getPhoneNumbersList() {
        return this.phoneNumbers_;
    }
}
