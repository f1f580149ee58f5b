/*
 * Models the protocol-buffer reply to a request to print on a built-in printer, as immutable Wire
 * messages with builders and adapters that turn them into and out of bytes. The top message holds
 * a oneof named result: either an empty PrintSuccess or a PrintFailure carrying a Reason code and
 * an error message. Each message's companion ADAPTER does the wire work, and the top adapter's
 * encode, encodedSize and decode call down into the nested adapters. Decoded values go back
 * through the constructors, so the at-most-one check also runs on parsed bytes. Fields a decoder
 * does not know are kept in unknownFields and written back out on encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields null is allowed and means neither branch of result is set; unknownFields holds
 * tagged bytes this class does not model.
 */
class PrintToEmbeddedPrinterResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintSuccess#ADAPTER",
    oneofName = "result",
    schemaIndex = 0,
  )
  @JvmField
  public val success: PrintSuccess? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure#ADAPTER",
    oneofName = "result",
    schemaIndex = 1,
  )
  @JvmField
  public val failure: PrintFailure? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterResponse, PrintToEmbeddedPrinterResponse.Builder>(ADAPTER,
    unknownFields) {
  // success and failure belong to the same oneof
  init {
    // countNonNull counts non-null arguments, so (null, null) gives 0 and (x, null) gives 1, and
    // both pass, while (x, y) gives 2 and throws IllegalArgumentException; decode, copy and build
    // all end here.
    require(countNonNull(success, failure) <= 1) {
      "At most one of success, failure may be non-null"
    }
  }

  /**
   * Copies the current values and unknown bytes into a fresh Builder; setting both vars directly
   * is fine because at most one is non-null already.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two responses with the same branch but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed, so a mix that comes
   * out as 0 is recomputed on each call. With unknown hash u, null success and failure hash f, the
   * value is (u*37 + 0)*37 + f.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null branches are listed, so a response with neither set prints as
   * PrintToEmbeddedPrinterResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Builds through the constructor, so the oneof check runs again: copy(failure = f) on a response
   * whose success is set keeps that success and throws unless success = null is passed too.
   */
  fun copy(
    success: PrintSuccess? = this.success,
    failure: PrintFailure? = this.failure,
    unknownFields: ByteString = this.unknownFields,
  ): PrintToEmbeddedPrinterResponse = PrintToEmbeddedPrinterResponse(success, failure,
      unknownFields)

  class Builder : Message.Builder<PrintToEmbeddedPrinterResponse, Builder>() {
    @JvmField
    var success: PrintSuccess? = null

    @JvmField
    var failure: PrintFailure? = null

    // Last call wins: success(s) after failure(f) leaves only s, and passing null clears both
    // branches.
    fun success(success: PrintSuccess?): Builder {
      this.success = success
      this.failure = null
      return this
    }

    fun failure(failure: PrintFailure?): Builder {
      this.failure = failure
      this.success = null
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, as newBuilder does
    // with a message's own unknown bytes.
    override fun build(): PrintToEmbeddedPrinterResponse =
        PrintToEmbeddedPrinterResponse(success, failure, buildUnknownFields())
  }

  /**
   * Has no declared fields, so its whole encoded body is whatever unknown bytes it carries; an
   * empty instance still sets the success branch because it is non-null.
   */
  class PrintSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PrintSuccess, PrintSuccess.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other messages, and depends only on the unknown bytes, matching
     * equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrintSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrintSuccess =
        PrintSuccess(unknownFields)

    class Builder : Message.Builder<PrintSuccess, Builder>() {
      override fun build(): PrintSuccess = PrintSuccess(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintSuccess> = object : ProtoAdapter<PrintSuccess>(
          FieldEncoding.LENGTH_DELIMITED, 
          PrintSuccess::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintSuccess",
          PROTO_3, 
          null, 
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
        // With no known fields the body size is just the unknown-byte count, 0 for a freshly built
        // instance; encodedSizeWithTag in the outer adapter adds the tag and length prefix.
        override fun encodedSize(`value`: PrintSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown here, so forEachTag reads each into the returned unknown bytes and
        // they survive a decode and encode round trip.
        override fun decode(reader: ProtoReader): PrintSuccess {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintSuccess(
            unknownFields = unknownFields
          )
        }

        // Dropping unknown bytes is all redaction does, since there are no fields to hide.
        override fun redact(`value`: PrintSuccess): PrintSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): PrintSuccess = Builder().apply(body).build()
    }
  }

  /**
   * With OMIT_IDENTITY on both fields, REASON_INVALID and an empty string cannot be told apart
   * from an absent field after a round trip.
   */
  class PrintFailure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure${'$'}Reason#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val reason: Reason = Reason.REASON_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintFailure, PrintFailure.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintFailure) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + reason.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """reason=$reason"""
      // errorMessage goes through Wire's sanitize before being embedded, while reason prints its
      // enum name.
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(prefix = "PrintFailure{", separator = ", ", postfix = "}")
    }

    /**
     * No invariant ties the two fields together, so any combination is accepted.
     */
    fun copy(
      reason: Reason = this.reason,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields,
    ): PrintFailure = PrintFailure(reason, errorMessage, unknownFields)

    /**
     * Defaults match the constructor's, so build() on an untouched builder gives a message equal
     * to PrintFailure().
     */
    class Builder : Message.Builder<PrintFailure, Builder>() {
      @JvmField
      var reason: Reason = Reason.REASON_INVALID

      @JvmField
      var errorMessage: String = ""

      fun reason(reason: Reason): Builder {
        this.reason = reason
        return this
      }

      fun errorMessage(errorMessage: String): Builder {
        this.errorMessage = errorMessage
        return this
      }

      override fun build(): PrintFailure = PrintFailure(
        reason = reason,
        errorMessage = errorMessage,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Each constant carries its protobuf number in value, which is what is written to the wire;
     * REASON_INVALID is number 0, the proto3 default.
     */
    enum class Reason(
      override val `value`: Int,
    ) : WireEnum {
      REASON_INVALID(0),
      REASON_BUSY(1),
      REASON_PAPERJAM(2),
      REASON_OUT_OF_PAPER(3),
      REASON_ABSENT(4),
      REASON_UNAVAILABLE(5),
      REASON_GENERIC_FAILURE(6),
      REASON_COVER_OPEN(7),
    ;

      companion object {
        /**
         * REASON_INVALID is the identity value given to the adapter; fromValue supplies the
         * number-to-constant map, and a null result makes decoding throw
         * EnumConstantNotFoundException.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
            Reason::class, 
            PROTO_3, 
            REASON_INVALID
          ) {
          override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
        }

        /**
         * Returns null for any number without a constant, such as 8 or -1, instead of throwing.
         */
        @JvmStatic
        fun fromValue(`value`: Int): Reason? = when (value) {
          0 -> REASON_INVALID
          1 -> REASON_BUSY
          2 -> REASON_PAPERJAM
          3 -> REASON_OUT_OF_PAPER
          4 -> REASON_ABSENT
          5 -> REASON_UNAVAILABLE
          6 -> REASON_GENERIC_FAILURE
          7 -> REASON_COVER_OPEN
          else -> null
          }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintFailure> = object : ProtoAdapter<PrintFailure>(
          FieldEncoding.LENGTH_DELIMITED, 
          PrintFailure::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure",
          PROTO_3, 
          null, 
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
        // Example: REASON_BUSY with message "jam" costs 2 bytes for tag 1 (key plus varint 1) and
        // 5 for tag 2 (key, length, 3 chars), 7 plus any unknown bytes.
        override fun encodedSize(`value`: PrintFailure): Int {
          var size = value.unknownFields.size
          // Under OMIT_IDENTITY, REASON_INVALID and the empty string are never written, and decode
          // restores exactly those defaults. This size check and both encode methods must skip the
          // same values or the size will disagree with the bytes written.
          if (value.reason != Reason.REASON_INVALID) size += Reason.ADAPTER.encodedSizeWithTag(1, value.reason)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorMessage)
          return size
        }

        // Known fields go out in ascending tag order, then the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: PrintFailure) {
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1, value.reason)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so calls run opposite to the forward
        // encode to produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, `value`: PrintFailure) {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMessage)
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        }

        // Locals start at the values OMIT_IDENTITY leaves out, so an empty body decodes to
        // REASON_INVALID and an empty string; a repeated tag overwrites the earlier value.
        override fun decode(reader: ProtoReader): PrintFailure {
          var reason: Reason = Reason.REASON_INVALID
          var errorMessage: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown number, say 9, makes the enum adapter throw; the catch keeps 9 as a
              // varint unknown field so it is written back on encode, and reason keeps its prior
              // value.
              1 -> try {
                reason = Reason.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintFailure(
            reason = reason,
            errorMessage = errorMessage,
            unknownFields = unknownFields
          )
        }

        // Keeps reason and errorMessage as they are; only unknown bytes are removed.
        override fun redact(`value`: PrintFailure): PrintFailure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): PrintFailure = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterResponse> = object :
        ProtoAdapter<PrintToEmbeddedPrinterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag adds 0 for a null value, so only the set branch counts; a failure with
      // REASON_BUSY and no message is a 2-byte body plus key and length bytes, 4 in total.
      override fun encodedSize(`value`: PrintToEmbeddedPrinterResponse): Int {
        var size = value.unknownFields.size
        size += PrintSuccess.ADAPTER.encodedSizeWithTag(1, value.success)
        size += PrintFailure.ADAPTER.encodedSizeWithTag(2, value.failure)
        return size
      }

      // encodeWithTag skips null branches; an empty PrintSuccess is still written as tag 1 with
      // length 0, so readers see the success branch.
      override fun encode(writer: ProtoWriter, `value`: PrintToEmbeddedPrinterResponse) {
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      // Same order reversal as in PrintFailure's reverse encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PrintToEmbeddedPrinterResponse) {
        writer.writeBytes(value.unknownFields)
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      // Each nested decode reads only that field's length-delimited slice; if both tags appear,
      // both locals are set and the constructor rejects the result.
      override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterResponse {
        var success: PrintSuccess? = null
        var failure: PrintFailure? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = PrintSuccess.ADAPTER.decode(reader)
            2 -> failure = PrintFailure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterResponse(
          success = success,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever branch is set through its own adapter, leaves a null branch null, and
      // strips this level's unknown bytes too.
      override fun redact(`value`: PrintToEmbeddedPrinterResponse): PrintToEmbeddedPrinterResponse =
          value.copy(
        success = value.success?.let(PrintSuccess.ADAPTER::redact),
        failure = value.failure?.let(PrintFailure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body against a fresh Builder and builds it, as in build { failure(f) }; the Builder's
     * oneof rules apply unchanged.
     */
    inline fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterResponse =
        Builder().apply(body).build()
  }
}
