package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.BlockCardMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object BlockCardMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BlockCardMutation.Data]
   */
  object Data : b_2<BlockCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "blockCard"
    )

    /**
     * blockCard is nullable. A response without it still yields Data, with blockCard set to null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): BlockCardMutation.Data {
      var _blockCard: BlockCardMutation.BlockCard? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _blockCard = d_2.b(d_2.d(BlockCard)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return BlockCardMutation.Data(
        blockCard = _blockCard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: BlockCardMutation.Data) {
      writer.y0("blockCard")
      d_2.b(d_2.d(BlockCard)).toJson(writer, customScalarAdapters, value.blockCard)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BlockCardMutation.BlockCard]
   */
  object BlockCard : b_2<BlockCardMutation.BlockCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BlockCardMutation.BlockCard {
      var _status: Int? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _status = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Here status is required, unlike the nullable status on
      // ActivateCurveCardMutation.CurveCard. If status is missing, the !! throws.
      return BlockCardMutation.BlockCard(
        status = _status!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        BlockCardMutation.BlockCard) {
      writer.y0("status")
      d_2.b.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
