package livekit;

import app.proto.KeyOrBuilder;
import app.proto.PhoneNumberStatus;
import app.proto.PhoneNumberType;
import app.proto.UserProfileEnvelope;

import app.misc.MiscUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.W_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LivekitPhoneNumber$PhoneNumber extends
        GeneratedMessageLite<
                LivekitPhoneNumber$PhoneNumber, UserProfileEnvelope>
        implements KeyOrBuilder {
    private LivekitPhoneNumber$PhoneNumber() {
        capabilities_ = emptyProtobufList();
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int E164_FORMAT_FIELD_NUMBER = 2;
    private String e164Format_ = "";

    /**
     * <code>string e164_format = 2;</code>
     *
     * @return The e164Format.
     */
    public String getE164Format() {
        return e164Format_;
    }

    /**
     * <code>string e164_format = 2;</code>
     *
     * @return The bytes for e164Format.
     */
    public ByteString getE164FormatBytes() {
        return ByteString.copyFromUtf8(e164Format_);
    }

    private void setE164Format(String value) {
        value.getClass();
        e164Format_ = value;
    }

    private void clearE164Format() {
        e164Format_ = getDefaultInstance().getE164Format();
    }

    private void setE164FormatBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        e164Format_ = value.toStringUtf8();
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    private String countryCode_ = "";

    /**
     * <code>string country_code = 3;</code>
     *
     * @return The countryCode.
     */
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * <code>string country_code = 3;</code>
     *
     * @return The bytes for countryCode.
     */
    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(countryCode_);
    }

    private void setCountryCode(String value) {
        value.getClass();
        countryCode_ = value;
    }

    private void clearCountryCode() {
        countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void setCountryCodeBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
    }

    public static final int AREA_CODE_FIELD_NUMBER = 4;
    private String areaCode_ = "";

    /**
     * <code>string area_code = 4;</code>
     *
     * @return The areaCode.
     */
    public String getAreaCode() {
        return areaCode_;
    }

    /**
     * <code>string area_code = 4;</code>
     *
     * @return The bytes for areaCode.
     */
    public ByteString getAreaCodeBytes() {
        return ByteString.copyFromUtf8(areaCode_);
    }

    private void setAreaCode(String value) {
        value.getClass();
        areaCode_ = value;
    }

    private void clearAreaCode() {
        areaCode_ = getDefaultInstance().getAreaCode();
    }

    private void setAreaCodeBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        areaCode_ = value.toStringUtf8();
    }

    public static final int NUMBER_TYPE_FIELD_NUMBER = 5;
    private int numberType_;

    /**
     * @return The enum numeric value on the wire for numberType.
     */
    public int getNumberTypeValue() {
        return numberType_;
    }

    /**
     * @return The numberType.
     */
    public PhoneNumberType getNumberType() {
        PhoneNumberType result;
        switch (numberType_) {
            case 0:
                result = PhoneNumberType.PHONE_NUMBER_TYPE_UNKNOWN;
                break;
            case 1:
                result = PhoneNumberType.PHONE_NUMBER_TYPE_MOBILE;
                break;
            case 2:
                result = PhoneNumberType.PHONE_NUMBER_TYPE_LOCAL;
                break;
            case 3:
                result = PhoneNumberType.PHONE_NUMBER_TYPE_TOLL_FREE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? PhoneNumberType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for numberType to set.
     */
    private void setNumberTypeValue(int value) {
        numberType_ = value;
    }

    /**
     * @param value The numberType to set.
     */
    private void setNumberType(PhoneNumberType value) {
        numberType_ = value.getNumber();
    }

    private void clearNumberType() {
        numberType_ = 0;
    }

    public static final int LOCALITY_FIELD_NUMBER = 6;
    private String locality_ = "";

    /**
     * <code>string locality = 6;</code>
     *
     * @return The locality.
     */
    public String getLocality() {
        return locality_;
    }

    /**
     * <code>string locality = 6;</code>
     *
     * @return The bytes for locality.
     */
    public ByteString getLocalityBytes() {
        return ByteString.copyFromUtf8(locality_);
    }

    private void setLocality(String value) {
        value.getClass();
        locality_ = value;
    }

    private void clearLocality() {
        locality_ = getDefaultInstance().getLocality();
    }

    private void setLocalityBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        locality_ = value.toStringUtf8();
    }

    public static final int REGION_FIELD_NUMBER = 7;
    private String region_ = "";

    /**
     * <code>string region = 7;</code>
     *
     * @return The region.
     */
    public String getRegion() {
        return region_;
    }

    /**
     * <code>string region = 7;</code>
     *
     * @return The bytes for region.
     */
    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(region_);
    }

    private void setRegion(String value) {
        value.getClass();
        region_ = value;
    }

    private void clearRegion() {
        region_ = getDefaultInstance().getRegion();
    }

    private void setRegionBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();
    }

    public static final int SPAM_SCORE_FIELD_NUMBER = 8;
    private double spamScore_;

    /**
     * <code>double spam_score = 8;</code>
     *
     * @return The spamScore.
     */
    public double getSpamScore() {
        return spamScore_;
    }

    private void setSpamScore(double value) {
        spamScore_ = value;
    }

    private void clearSpamScore() {
        spamScore_ = 0D;
    }

    public static final int CREATED_AT_FIELD_NUMBER = 9;
    private Timestamp createdAt_;

    /**
     * <code>.google.protobuf.Timestamp created_at = 9;</code>
     */
    public boolean hasCreatedAt() {
        return createdAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 9;</code>
     *
     * @return The createdAt.
     */
    public Timestamp getCreatedAt() {
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 9;</code>
     */
    private void setCreatedAt(Timestamp value) {
        value.getClass();
        createdAt_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 9;</code>
     */
    private void clearCreatedAt() {
        createdAt_ = null;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 9;</code>
     */
    private void mergeCreatedAt(Timestamp value) {
        value.getClass();
        if (createdAt_ != null &&
                createdAt_ != Timestamp.getDefaultInstance()) {
            createdAt_ =
                    (Timestamp) MiscUtils.mergeTimestamps(createdAt_, value);
        } else {
            createdAt_ = value;
        }
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 10;
    private Timestamp updatedAt_;

    /**
     * <code>.google.protobuf.Timestamp updated_at = 10;</code>
     */
    public boolean hasUpdatedAt() {
        return updatedAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 10;</code>
     *
     * @return The updatedAt.
     */
    public Timestamp getUpdatedAt() {
        return updatedAt_ == null ? Timestamp.getDefaultInstance() : updatedAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 10;</code>
     */
    private void setUpdatedAt(Timestamp value) {
        value.getClass();
        updatedAt_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 10;</code>
     */
    private void clearUpdatedAt() {
        updatedAt_ = null;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 10;</code>
     */
    private void mergeUpdatedAt(Timestamp value) {
        value.getClass();
        if (updatedAt_ != null &&
                updatedAt_ != Timestamp.getDefaultInstance()) {
            updatedAt_ =
                    (Timestamp) MiscUtils.mergeTimestamps(updatedAt_, value);
        } else {
            updatedAt_ = value;
        }
    }

    public static final int CAPABILITIES_FIELD_NUMBER = 11;
    private Internal.ProtobufList<String> capabilities_;

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @return A list containing the capabilities.
     */
    public List<String> getCapabilitiesList() {
        return capabilities_;
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @return The count of capabilities.
     */
    public int getCapabilitiesCount() {
        return capabilities_.size();
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param index The index of the element to return.
     * @return The capabilities at the given index.
     */
    public String getCapabilities(int index) {
        return capabilities_.get(index);
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the capabilities at the given index.
     */
    public ByteString getCapabilitiesBytes(int index) {
        return ByteString.copyFromUtf8(
                capabilities_.get(index));
    }

    private void ensureCapabilitiesIsMutable() {
        Internal.ProtobufList<String> tmp = capabilities_;
        if (!((com.google.protobuf.AbstractProtobufList) tmp).c) {
            capabilities_ =
                    mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param index The index to set the value at.
     * @param value The capabilities to set.
     */
    private void setCapabilities(
            int index, String value) {
        value.getClass();
        ensureCapabilitiesIsMutable();
        capabilities_.set(index, value);
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param value The capabilities to add.
     */
    private void addCapabilities(
            String value) {
        value.getClass();
        ensureCapabilitiesIsMutable();
        capabilities_.add(value);
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param values The capabilities to add.
     */
    private void addAllCapabilities(
            Iterable<String> values) {
        ensureCapabilitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, capabilities_);
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     */
    private void clearCapabilities() {
        capabilities_ = emptyProtobufList();
    }

    /**
     * <code>repeated string capabilities = 11;</code>
     *
     * @param value The bytes of the capabilities to add.
     */
    private void addCapabilitiesBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCapabilitiesIsMutable();
        capabilities_.add(value.toStringUtf8());
    }

    public static final int STATUS_FIELD_NUMBER = 12;
    private int status_;

    /**
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
        return status_;
    }

    /**
     * @return The status.
     */
    public PhoneNumberStatus getStatus() {
        PhoneNumberStatus result = PhoneNumberStatus.forNumber(status_);
        return result == null ? PhoneNumberStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }

    /**
     * @param value The status to set.
     */
    private void setStatus(PhoneNumberStatus value) {
        status_ = value.getNumber();
    }

    private void clearStatus() {
        status_ = 0;
    }

    public static final int ASSIGNED_AT_FIELD_NUMBER = 13;
    private Timestamp assignedAt_;

    /**
     * <code>.google.protobuf.Timestamp assigned_at = 13;</code>
     */
    public boolean hasAssignedAt() {
        return assignedAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp assigned_at = 13;</code>
     *
     * @return The assignedAt.
     */
    public Timestamp getAssignedAt() {
        return assignedAt_ == null ? Timestamp.getDefaultInstance() : assignedAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp assigned_at = 13;</code>
     */
    private void setAssignedAt(Timestamp value) {
        value.getClass();
        assignedAt_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp assigned_at = 13;</code>
     */
    private void clearAssignedAt() {
        assignedAt_ = null;
    }

    /**
     * <code>.google.protobuf.Timestamp assigned_at = 13;</code>
     */
    private void mergeAssignedAt(Timestamp value) {
        value.getClass();
        if (assignedAt_ != null &&
                assignedAt_ != Timestamp.getDefaultInstance()) {
            assignedAt_ =
                    (Timestamp) MiscUtils.mergeTimestamps(assignedAt_, value);
        } else {
            assignedAt_ = value;
        }
    }

    public static final int RELEASED_AT_FIELD_NUMBER = 14;
    private Timestamp releasedAt_;

    /**
     * <code>.google.protobuf.Timestamp released_at = 14;</code>
     */
    public boolean hasReleasedAt() {
        return releasedAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp released_at = 14;</code>
     *
     * @return The releasedAt.
     */
    public Timestamp getReleasedAt() {
        return releasedAt_ == null ? Timestamp.getDefaultInstance() : releasedAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp released_at = 14;</code>
     */
    private void setReleasedAt(Timestamp value) {
        value.getClass();
        releasedAt_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp released_at = 14;</code>
     */
    private void clearReleasedAt() {
        releasedAt_ = null;
    }

    /**
     * <code>.google.protobuf.Timestamp released_at = 14;</code>
     */
    private void mergeReleasedAt(Timestamp value) {
        value.getClass();
        if (releasedAt_ != null &&
                releasedAt_ != Timestamp.getDefaultInstance()) {
            releasedAt_ =
                    (Timestamp) MiscUtils.mergeTimestamps(releasedAt_, value);
        } else {
            releasedAt_ = value;
        }
    }

    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 15;
    private String sipDispatchRuleId_ = "";

    /**
     * <code>string sip_dispatch_rule_id = 15;</code>
     *
     * @return The sipDispatchRuleId.
     */
    public String getSipDispatchRuleId() {
        return sipDispatchRuleId_;
    }

    /**
     * <code>string sip_dispatch_rule_id = 15;</code>
     *
     * @return The bytes for sipDispatchRuleId.
     */
    public ByteString getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(sipDispatchRuleId_);
    }

    private void setSipDispatchRuleId(String value) {
        value.getClass();
        sipDispatchRuleId_ = value;
    }

    private void clearSipDispatchRuleId() {
        sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    private void setSipDispatchRuleIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sipDispatchRuleId_ = value.toStringUtf8();
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            ByteString data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(InputStream input) {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PhoneNumber parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            CodedInputStream input) {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteBuffer data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileEnvelope newBuilder() {
        return (UserProfileEnvelope) DEFAULT_INSTANCE.createBuilder();
    }
    public static UserProfileEnvelope newBuilder(LivekitPhoneNumber$PhoneNumber prototype) {
        return (UserProfileEnvelope) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points to the private mutators.
    public static void accessSetId(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setId(value);
    }

    public static void accessClearId(LivekitPhoneNumber$PhoneNumber message) {
        message.clearId();
    }

    public static void accessSetIdBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setIdBytes(value);
    }

    public static void accessSetE164Format(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setE164Format(value);
    }

    public static void accessClearE164Format(LivekitPhoneNumber$PhoneNumber message) {
        message.clearE164Format();
    }

    public static void accessSetE164FormatBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setE164FormatBytes(value);
    }

    public static void accessSetCountryCode(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setCountryCode(value);
    }

    public static void accessClearCountryCode(LivekitPhoneNumber$PhoneNumber message) {
        message.clearCountryCode();
    }

    public static void accessSetCountryCodeBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setCountryCodeBytes(value);
    }

    public static void accessSetAreaCode(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setAreaCode(value);
    }

    public static void accessClearAreaCode(LivekitPhoneNumber$PhoneNumber message) {
        message.clearAreaCode();
    }

    public static void accessSetAreaCodeBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setAreaCodeBytes(value);
    }

    public static void accessSetNumberTypeValue(LivekitPhoneNumber$PhoneNumber message, int value) {
        message.setNumberTypeValue(value);
    }

    public static void accessSetNumberType(LivekitPhoneNumber$PhoneNumber message, PhoneNumberType value) {
        message.setNumberType(value);
    }

    public static void accessClearNumberType(LivekitPhoneNumber$PhoneNumber message) {
        message.clearNumberType();
    }

    public static void accessSetLocality(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setLocality(value);
    }

    public static void accessClearLocality(LivekitPhoneNumber$PhoneNumber message) {
        message.clearLocality();
    }

    public static void accessSetLocalityBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setLocalityBytes(value);
    }

    public static void accessSetRegion(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setRegion(value);
    }

    public static void accessClearRegion(LivekitPhoneNumber$PhoneNumber message) {
        message.clearRegion();
    }

    public static void accessSetRegionBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setRegionBytes(value);
    }

    public static void accessSetSpamScore(LivekitPhoneNumber$PhoneNumber message, double value) {
        message.setSpamScore(value);
    }

    public static void accessClearSpamScore(LivekitPhoneNumber$PhoneNumber message) {
        message.clearSpamScore();
    }

    public static void accessSetCreatedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.setCreatedAt(value);
    }

    public static void accessMergeCreatedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.mergeCreatedAt(value);
    }

    public static void accessClearCreatedAt(LivekitPhoneNumber$PhoneNumber message) {
        message.clearCreatedAt();
    }

    public static void accessSetUpdatedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.setUpdatedAt(value);
    }

    public static void accessMergeUpdatedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.mergeUpdatedAt(value);
    }

    public static void accessClearUpdatedAt(LivekitPhoneNumber$PhoneNumber message) {
        message.clearUpdatedAt();
    }

    public static void accessSetCapabilities(LivekitPhoneNumber$PhoneNumber message, int index, String value) {
        message.setCapabilities(index, value);
    }

    public static void accessAddCapabilities(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.addCapabilities(value);
    }

    public static void accessAddAllCapabilities(LivekitPhoneNumber$PhoneNumber message, Iterable<String> values) {
        message.addAllCapabilities(values);
    }

    public static void accessClearCapabilities(LivekitPhoneNumber$PhoneNumber message) {
        message.clearCapabilities();
    }

    public static void accessAddCapabilitiesBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.addCapabilitiesBytes(value);
    }

    public static void accessSetStatusValue(LivekitPhoneNumber$PhoneNumber message, int value) {
        message.setStatusValue(value);
    }

    public static void accessSetStatus(LivekitPhoneNumber$PhoneNumber message, PhoneNumberStatus value) {
        message.setStatus(value);
    }

    public static void accessClearStatus(LivekitPhoneNumber$PhoneNumber message) {
        message.clearStatus();
    }

    public static void accessSetAssignedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.setAssignedAt(value);
    }

    public static void accessMergeAssignedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.mergeAssignedAt(value);
    }

    public static void accessClearAssignedAt(LivekitPhoneNumber$PhoneNumber message) {
        message.clearAssignedAt();
    }

    public static void accessSetReleasedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.setReleasedAt(value);
    }

    public static void accessMergeReleasedAt(LivekitPhoneNumber$PhoneNumber message, Timestamp value) {
        message.mergeReleasedAt(value);
    }

    public static void accessClearReleasedAt(LivekitPhoneNumber$PhoneNumber message) {
        message.clearReleasedAt();
    }

    public static void accessSetSipDispatchRuleId(LivekitPhoneNumber$PhoneNumber message, String value) {
        message.setSipDispatchRuleId(value);
    }

    public static void accessClearSipDispatchRuleId(LivekitPhoneNumber$PhoneNumber message) {
        message.clearSipDispatchRuleId();
    }

    public static void accessSetSipDispatchRuleIdBytes(LivekitPhoneNumber$PhoneNumber message, ByteString value) {
        message.setSipDispatchRuleIdBytes(value);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names in the order the schema string refers to them
                Object[] objects = {"id_", "e164Format_", "countryCode_", "areaCode_", "numberType_", "locality_",
                        "region_", "spamScore_", "createdAt_", "updatedAt_", "capabilities_", "status_",
                        "assignedAt_", "releasedAt_", "sipDispatchRuleId_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u000f\0\0\u0001\u000f\u000f\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208\u0007\u0208\b\0\t\t\n\t\u000b\u021a\f\f\r\t\u000e\t\u000f\u0208",
                        objects);
            }
            case 3: {
                return new LivekitPhoneNumber$PhoneNumber();
            }
            case 4: {
                return new UserProfileEnvelope(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<LivekitPhoneNumber$PhoneNumber> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$PhoneNumber.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new W_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final LivekitPhoneNumber$PhoneNumber DEFAULT_INSTANCE;

    static {
        LivekitPhoneNumber$PhoneNumber defaultInstance = new LivekitPhoneNumber$PhoneNumber();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitPhoneNumber$PhoneNumber.class, defaultInstance);
    }

    public static LivekitPhoneNumber$PhoneNumber getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitPhoneNumber$PhoneNumber> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<LivekitPhoneNumber$PhoneNumber> PARSER;

}
