package livekit;

import proto.ListPhoneNumbersResponseBuilder;
import proto.PhoneNumberOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.V_2;
import com.google.protobuf.W_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LivekitPhoneNumber$ListPhoneNumbersResponse extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private LivekitModels$TokenPagination nextPageToken_;
  public static final int TOTAL_COUNT_FIELD_NUMBER = 3;
  private int totalCount_;
  private static volatile Parser PARSER;
  private static final LivekitPhoneNumber$ListPhoneNumbersResponse DEFAULT_INSTANCE;

  private LivekitPhoneNumber$ListPhoneNumbersResponse() {}

  private void addItems(LivekitPhoneNumber$PhoneNumber phoneNumber) {
    phoneNumber.getClass();
    this.ensureItemsIsMutable();
    this.items_.add(phoneNumber);
  }

  private void addItems(int n, LivekitPhoneNumber$PhoneNumber phoneNumber) {
    phoneNumber.getClass();
    this.ensureItemsIsMutable();
    this.items_.add(n, phoneNumber);
  }

  // Accessors through which the builder changes this message's private state.
  public static void access$5600(LivekitPhoneNumber$ListPhoneNumbersResponse response, int n,
      LivekitPhoneNumber$PhoneNumber phoneNumber) {
    response.setItems(n, phoneNumber);
  }

  public static void access$5700(LivekitPhoneNumber$ListPhoneNumbersResponse response,
      LivekitPhoneNumber$PhoneNumber phoneNumber) {
    response.addItems(phoneNumber);
  }

  public static void access$5800(LivekitPhoneNumber$ListPhoneNumbersResponse response, int n,
      LivekitPhoneNumber$PhoneNumber phoneNumber) {
    response.addItems(n, phoneNumber);
  }

  public static void access$5900(LivekitPhoneNumber$ListPhoneNumbersResponse response, Iterable iterable) {
    response.addAllItems(iterable);
  }

  public static void access$6000(LivekitPhoneNumber$ListPhoneNumbersResponse response) {
    response.clearItems();
  }

  public static void access$6100(LivekitPhoneNumber$ListPhoneNumbersResponse response, int n) {
    response.removeItems(n);
  }

  public static void access$6200(LivekitPhoneNumber$ListPhoneNumbersResponse response,
      LivekitModels$TokenPagination pagination) {
    response.setNextPageToken(pagination);
  }

  public static void access$6300(LivekitPhoneNumber$ListPhoneNumbersResponse response,
      LivekitModels$TokenPagination pagination) {
    response.mergeNextPageToken(pagination);
  }

  public static void access$6400(LivekitPhoneNumber$ListPhoneNumbersResponse response) {
    response.clearNextPageToken();
  }

  public static void access$6500(LivekitPhoneNumber$ListPhoneNumbersResponse response, int n) {
    response.setTotalCount(n);
  }

  public static void access$6600(LivekitPhoneNumber$ListPhoneNumbersResponse response) {
    response.clearTotalCount();
  }

  private void addAllItems(Iterable<? extends LivekitPhoneNumber$PhoneNumber> iterable) {
    this.ensureItemsIsMutable();
    b_2.addAll(iterable, this.items_);
  }

  private void clearItems() {
    this.items_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearNextPageToken() {
    this.nextPageToken_ = null;
  }

  private void clearTotalCount() {
    this.totalCount_ = 0;
  }

  private void ensureItemsIsMutable() {
    Internal.ProtobufList items;
    Internal.ProtobufList current = items = this.items_;
    if (!((c_2) items).c) {
      this.items_ = GeneratedMessageLite.mutableCopy(current);
    }
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeNextPageToken(LivekitModels$TokenPagination pagination) {
    pagination.getClass();
    LivekitModels$TokenPagination current = this.nextPageToken_;
    if (current != null && current != LivekitModels$TokenPagination.getDefaultInstance()) {
      V_2 builder = LivekitModels$TokenPagination.newBuilder(this.nextPageToken_);
      builder.f(pagination);
      this.nextPageToken_ = (LivekitModels$TokenPagination) builder.c();
    } else {
      this.nextPageToken_ = pagination;
    }
  }

  public static ListPhoneNumbersResponseBuilder newBuilder() {
    return (ListPhoneNumbersResponseBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static ListPhoneNumbersResponseBuilder newBuilder(LivekitPhoneNumber$ListPhoneNumbersResponse response) {
    return (ListPhoneNumbersResponseBuilder)DEFAULT_INSTANCE.createBuilder(response);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseDelimitedFrom(InputStream inputStream) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteString byteString) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(CodedInputStream codedInputStream) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(InputStream inputStream) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteBuffer byteBuffer) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(byte[] data) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
    return (LivekitPhoneNumber$ListPhoneNumbersResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeItems(int n) {
    this.ensureItemsIsMutable();
    this.items_.remove(n);
  }

  private void setItems(int n, LivekitPhoneNumber$PhoneNumber phoneNumber) {
    phoneNumber.getClass();
    this.ensureItemsIsMutable();
    this.items_.set(n, phoneNumber);
  }

  private void setNextPageToken(LivekitModels$TokenPagination pagination) {
    pagination.getClass();
    this.nextPageToken_ = pagination;
  }

  private void setTotalCount(int n) {
    this.totalCount_ = n;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
    switch (methodToInvoke.ordinal()) {
      case 0: {
        return (byte)1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[]{"items_", LivekitPhoneNumber$PhoneNumber.class, "nextPageToken_", "totalCount_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\t\u0003\u0004", objects);
      }
      case 3: {
        return new LivekitPhoneNumber$ListPhoneNumbersResponse();
      }
      case 4: {
        return new ListPhoneNumbersResponseBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (LivekitPhoneNumber$ListPhoneNumbersResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new W_2();
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    LivekitPhoneNumber$ListPhoneNumbersResponse defaultInstance;
    DEFAULT_INSTANCE = defaultInstance = new LivekitPhoneNumber$ListPhoneNumbersResponse();
    GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ListPhoneNumbersResponse.class, defaultInstance);
  }

  public LivekitPhoneNumber$PhoneNumber getItems(int n) {
    return (LivekitPhoneNumber$PhoneNumber)this.items_.get(n);
  }

  public int getItemsCount() {
    return this.items_.size();
  }

  public List<LivekitPhoneNumber$PhoneNumber> getItemsList() {
    return this.items_;
  }

  public PhoneNumberOrBuilder getItemsOrBuilder(int n) {
    return (PhoneNumberOrBuilder)this.items_.get(n);
  }

  public List<? extends PhoneNumberOrBuilder> getItemsOrBuilderList() {
    return this.items_;
  }

  public LivekitModels$TokenPagination getNextPageToken() {
    LivekitModels$TokenPagination pagination = this.nextPageToken_;
    if (pagination == null) {
      pagination = LivekitModels$TokenPagination.getDefaultInstance();
    }
    return pagination;
  }

  public int getTotalCount() {
    return this.totalCount_;
  }

  public boolean hasNextPageToken() {
    return this.nextPageToken_ != null;
  }
}
