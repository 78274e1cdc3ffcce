package livekit;

import app.proto.PhoneNumberStatus;
import app.proto.UserAuditMessage;

import com.google.protobuf.AbstractMessageLite;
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

public final class LivekitPhoneNumber$ListPhoneNumbersRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LIMIT_FIELD_NUMBER = 1;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int limit_;
    private LivekitModels$TokenPagination pageToken_;
    private int status_;
    private static final LivekitPhoneNumber$ListPhoneNumbersRequest DEFAULT_INSTANCE = new LivekitPhoneNumber$ListPhoneNumbersRequest();
    private String sipDispatchRuleId_ = "";

    private LivekitPhoneNumber$ListPhoneNumbersRequest() {
    }

    public static void access$4300(LivekitPhoneNumber$ListPhoneNumbersRequest request, int value) {
        request.setLimit(value);
    }

    public static void access$4400(LivekitPhoneNumber$ListPhoneNumbersRequest request) {
        request.clearLimit();
    }

    public static void access$4500(LivekitPhoneNumber$ListPhoneNumbersRequest request, int value) {
        request.setStatusValue(value);
    }

    public static void access$4600(LivekitPhoneNumber$ListPhoneNumbersRequest request, PhoneNumberStatus status) {
        request.setStatus(status);
    }

    public static void access$4700(LivekitPhoneNumber$ListPhoneNumbersRequest request) {
        request.clearStatus();
    }

    public static void access$4800(LivekitPhoneNumber$ListPhoneNumbersRequest request,
            LivekitModels$TokenPagination pagination) {
        request.setPageToken(pagination);
    }

    public static void access$4900(LivekitPhoneNumber$ListPhoneNumbersRequest request,
            LivekitModels$TokenPagination pagination) {
        request.mergePageToken(pagination);
    }

    public static void access$5000(LivekitPhoneNumber$ListPhoneNumbersRequest request) {
        request.clearPageToken();
    }

    public static void access$5100(LivekitPhoneNumber$ListPhoneNumbersRequest request, String value) {
        request.setSipDispatchRuleId(value);
    }

    public static void access$5200(LivekitPhoneNumber$ListPhoneNumbersRequest request) {
        request.clearSipDispatchRuleId();
    }

    public static void access$5300(LivekitPhoneNumber$ListPhoneNumbersRequest request, ByteString value) {
        request.setSipDispatchRuleIdBytes(value);
    }

    public int getLimit() {
        return this.limit_;
    }

    private void setLimit(int i) {
        this.limit_ = i;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public PhoneNumberStatus getStatus() {
        PhoneNumberStatus forNumber = PhoneNumberStatus.forNumber(this.status_);
        return forNumber == null ? PhoneNumberStatus.UNRECOGNIZED : forNumber;
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setStatus(PhoneNumberStatus phoneNumberStatus) {
        this.status_ = phoneNumberStatus.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public boolean hasPageToken() {
        return this.pageToken_ != null;
    }

    public LivekitModels$TokenPagination getPageToken() {
        LivekitModels$TokenPagination pageToken = this.pageToken_;
        return pageToken == null ? LivekitModels$TokenPagination.getDefaultInstance() : pageToken;
    }

    private void setPageToken(LivekitModels$TokenPagination pageToken) {
        pageToken.getClass();
        this.pageToken_ = pageToken;
    }

    private void clearPageToken() {
        this.pageToken_ = null;
    }

    private void mergePageToken(LivekitModels$TokenPagination pageToken) {
        pageToken.getClass();
        LivekitModels$TokenPagination current = this.pageToken_;
        if (current == null || current == LivekitModels$TokenPagination.getDefaultInstance()) {
            this.pageToken_ = pageToken;
        } else {
            V_2 builder = LivekitModels$TokenPagination.newBuilder(this.pageToken_);
            builder.mergeFrom(pageToken);
            this.pageToken_ = (LivekitModels$TokenPagination) builder.c();
        }
    }

    public String getSipDispatchRuleId() {
        return this.sipDispatchRuleId_;
    }

    public ByteString getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
    }

    private void setSipDispatchRuleId(String str) {
        str.getClass();
        this.sipDispatchRuleId_ = str;
    }

    private void setSipDispatchRuleIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sipDispatchRuleId_ = byteString.toStringUtf8();
    }

    private void clearSipDispatchRuleId() {
        this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteBuffer byteBuffer) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteString byteString) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(byte[] bArr) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(
            byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(InputStream inputStream) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseDelimitedFrom(
            InputStream inputStream) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(CodedInputStream codedInputStream) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserAuditMessage newBuilder() {
        return (UserAuditMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserAuditMessage newBuilder(LivekitPhoneNumber$ListPhoneNumbersRequest request) {
        return (UserAuditMessage) DEFAULT_INSTANCE.createBuilder(request);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"limit_", "status_", "pageToken_", "sipDispatchRuleId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\f\u0003\t\u0004\u0208", objArr);
            case 3:
                return new LivekitPhoneNumber$ListPhoneNumbersRequest();
            case 4:
                return new UserAuditMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$ListPhoneNumbersRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ListPhoneNumbersRequest.class, DEFAULT_INSTANCE);
    }
}
