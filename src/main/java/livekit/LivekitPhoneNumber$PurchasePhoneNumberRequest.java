package livekit;

import app.proto.PurchasePhoneNumberRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LivekitPhoneNumber$PurchasePhoneNumberRequest extends
                                                                         GeneratedMessageLite<
                                                                                 LivekitPhoneNumber$PurchasePhoneNumberRequest, PurchasePhoneNumberRequestBuilder>
        implements
        MessageLiteOrBuilder {
    private LivekitPhoneNumber$PurchasePhoneNumberRequest() {
        phoneNumbers_ = emptyProtobufList();
        sipDispatchRuleId_ = "";
    }
    public static final int PHONE_NUMBERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> phoneNumbers_;

    public List<String>
    getPhoneNumbersList() {
        return phoneNumbers_;
    }

    public int getPhoneNumbersCount() {
        return phoneNumbers_.size();
    }

    public String getPhoneNumbers(int index) {
        return phoneNumbers_.get(index);
    }

    public ByteString getPhoneNumbersBytes(int index) {
        return ByteString.copyFromUtf8(phoneNumbers_.get(index));
    }
    private void ensurePhoneNumbersIsMutable() {
        Internal.ProtobufList<String> tmp = phoneNumbers_;
        com.google.protobuf.c_2 tmpList = (com.google.protobuf.c_2) tmp;
        if (!tmpList.c) {
            phoneNumbers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPhoneNumbers(
            int index, String value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.set(index, value);
    }

    private void addPhoneNumbers(
            String value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(value);
    }

    private void addAllPhoneNumbers(
            Iterable<String> values) {
        ensurePhoneNumbersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, phoneNumbers_);
    }

    private void clearPhoneNumbers() {
        phoneNumbers_ = emptyProtobufList();
    }

    private void addPhoneNumbersBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(value.toStringUtf8());
    }
    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 2;
    private String sipDispatchRuleId_;

    public String getSipDispatchRuleId() {
        return sipDispatchRuleId_;
    }

    public ByteString
    getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(sipDispatchRuleId_);
    }

    private void setSipDispatchRuleId(
            String value) {
        value.getClass();
        sipDispatchRuleId_ = value;
    }

    private void clearSipDispatchRuleId() {
        sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    private void setSipDispatchRuleIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sipDispatchRuleId_ = value.toStringUtf8();
    }

    // Static accessors through which the builder mutates the message.
    public static void access$2500(LivekitPhoneNumber$PurchasePhoneNumberRequest request, int index, String value) {
        request.setPhoneNumbers(index, value);
    }

    public static void access$2600(LivekitPhoneNumber$PurchasePhoneNumberRequest request, String value) {
        request.addPhoneNumbers(value);
    }

    public static void access$2700(LivekitPhoneNumber$PurchasePhoneNumberRequest request, Iterable values) {
        request.addAllPhoneNumbers(values);
    }

    public static void access$2800(LivekitPhoneNumber$PurchasePhoneNumberRequest request) {
        request.clearPhoneNumbers();
    }

    public static void access$2900(LivekitPhoneNumber$PurchasePhoneNumberRequest request, ByteString value) {
        request.addPhoneNumbersBytes(value);
    }

    public static void access$3000(LivekitPhoneNumber$PurchasePhoneNumberRequest request, String value) {
        request.setSipDispatchRuleId(value);
    }

    public static void access$3100(LivekitPhoneNumber$PurchasePhoneNumberRequest request) {
        request.clearSipDispatchRuleId();
    }

    public static void access$3200(LivekitPhoneNumber$PurchasePhoneNumberRequest request, ByteString value) {
        request.setSipDispatchRuleIdBytes(value);
    }

    public static PurchasePhoneNumberRequestBuilder newBuilder() {
        return (PurchasePhoneNumberRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchasePhoneNumberRequestBuilder newBuilder(LivekitPhoneNumber$PurchasePhoneNumberRequest prototype) {
        return (PurchasePhoneNumberRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names followed by the encoded message schema.
                Object[] objects = {"phoneNumbers_", "sipDispatchRuleId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0208", objects);
            }
            case 3: {
                return new LivekitPhoneNumber$PurchasePhoneNumberRequest();
            }
            case 4: {
                return new PurchasePhoneNumberRequestBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<LivekitPhoneNumber$PurchasePhoneNumberRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$PurchasePhoneNumberRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new W_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final LivekitPhoneNumber$PurchasePhoneNumberRequest DEFAULT_INSTANCE;
    static {
        LivekitPhoneNumber$PurchasePhoneNumberRequest defaultInstance = new LivekitPhoneNumber$PurchasePhoneNumberRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitPhoneNumber$PurchasePhoneNumberRequest.class, defaultInstance);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LivekitPhoneNumber$PurchasePhoneNumberRequest> PARSER;

    public static Parser<LivekitPhoneNumber$PurchasePhoneNumberRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
