package livekit;

import app.proto.KeyOrBuilder;
import app.proto.PurchasePhoneNumberResponseBuilder;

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

public final class LivekitPhoneNumber$PurchasePhoneNumberResponse extends
                                                                          GeneratedMessageLite<
                                                                                  LivekitPhoneNumber$PurchasePhoneNumberResponse, PurchasePhoneNumberResponseBuilder>
        implements
        MessageLiteOrBuilder {
    private LivekitPhoneNumber$PurchasePhoneNumberResponse() {
        phoneNumbers_ = emptyProtobufList();
    }
    public static final int PHONE_NUMBERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LivekitPhoneNumber$PhoneNumber> phoneNumbers_;

    public List<LivekitPhoneNumber$PhoneNumber> getPhoneNumbersList() {
        return phoneNumbers_;
    }

    public List<? extends KeyOrBuilder>
    getPhoneNumbersOrBuilderList() {
        return phoneNumbers_;
    }

    public int getPhoneNumbersCount() {
        return phoneNumbers_.size();
    }

    public LivekitPhoneNumber$PhoneNumber getPhoneNumbers(int index) {
        return phoneNumbers_.get(index);
    }

    public KeyOrBuilder getPhoneNumbersOrBuilder(
            int index) {
        return phoneNumbers_.get(index);
    }
    private void ensurePhoneNumbersIsMutable() {
        Internal.ProtobufList<LivekitPhoneNumber$PhoneNumber> tmp = phoneNumbers_;
        com.google.protobuf.c_2 tmpList = (com.google.protobuf.c_2) tmp;
        if (!tmpList.c) {
            phoneNumbers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPhoneNumbers(
            int index, LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.set(index, value);
    }

    private void addPhoneNumbers(LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(value);
    }

    private void addPhoneNumbers(
            int index, LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(index, value);
    }

    private void addAllPhoneNumbers(
            Iterable<? extends LivekitPhoneNumber$PhoneNumber> values) {
        ensurePhoneNumbersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, phoneNumbers_);
    }

    private void clearPhoneNumbers() {
        phoneNumbers_ = emptyProtobufList();
    }

    private void removePhoneNumbers(int index) {
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.remove(index);
    }

    // Static accessors through which the builder mutates the message.
    public static void access$3500(LivekitPhoneNumber$PurchasePhoneNumberResponse response, int index,
            LivekitPhoneNumber$PhoneNumber value) {
        response.setPhoneNumbers(index, value);
    }

    public static void access$3600(LivekitPhoneNumber$PurchasePhoneNumberResponse response,
            LivekitPhoneNumber$PhoneNumber value) {
        response.addPhoneNumbers(value);
    }

    public static void access$3700(LivekitPhoneNumber$PurchasePhoneNumberResponse response, int index,
            LivekitPhoneNumber$PhoneNumber value) {
        response.addPhoneNumbers(index, value);
    }

    public static void access$3800(LivekitPhoneNumber$PurchasePhoneNumberResponse response, Iterable values) {
        response.addAllPhoneNumbers(values);
    }

    public static void access$3900(LivekitPhoneNumber$PurchasePhoneNumberResponse response) {
        response.clearPhoneNumbers();
    }

    public static void access$4000(LivekitPhoneNumber$PurchasePhoneNumberResponse response, int index) {
        response.removePhoneNumbers(index);
    }

    public static PurchasePhoneNumberResponseBuilder newBuilder() {
        return (PurchasePhoneNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchasePhoneNumberResponseBuilder newBuilder(LivekitPhoneNumber$PurchasePhoneNumberResponse prototype) {
        return (PurchasePhoneNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse parseFrom(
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
                // Field name and element type followed by the encoded message schema.
                Object[] objects = {"phoneNumbers_", LivekitPhoneNumber$PhoneNumber.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            }
            case 3: {
                return new LivekitPhoneNumber$PurchasePhoneNumberResponse();
            }
            case 4: {
                return new PurchasePhoneNumberResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<LivekitPhoneNumber$PurchasePhoneNumberResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$PurchasePhoneNumberResponse.class) {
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


    private static final LivekitPhoneNumber$PurchasePhoneNumberResponse DEFAULT_INSTANCE;
    static {
        LivekitPhoneNumber$PurchasePhoneNumberResponse defaultInstance = new LivekitPhoneNumber$PurchasePhoneNumberResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitPhoneNumber$PurchasePhoneNumberResponse.class, defaultInstance);
    }

    public static LivekitPhoneNumber$PurchasePhoneNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LivekitPhoneNumber$PurchasePhoneNumberResponse> PARSER;

    public static Parser<LivekitPhoneNumber$PurchasePhoneNumberResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
