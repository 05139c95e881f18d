/*
 * Converts wallet card models into the older payment-method entities: the list overload builds a
 * new UserPaymentMethods and passes each card to the single-card overload, which chooses a rewards
 * or bank entity and fills the shared fields before the bank-only ones.
 */
package com.britenix.curve.v2.wallet.mappers

import com.britenix.curve.data.BankCard
import com.britenix.curve.data.PaymentMethod
import com.britenix.curve.data.RewardsCard
import com.britenix.curve.data.UserPaymentMethods
import com.britenix.curve.v2.wallet.models.CardList
import com.britenix.curve.v2.wallet.models.CardModel

class OldCardMapper {

  fun transform(entity: CardList): UserPaymentMethods {
    val retEntity = UserPaymentMethods()
    // A new list is assigned so the result holds exactly the input cards, in input order.
    retEntity.payment_methods = ArrayList()

    entity.cardList.forEach {
      retEntity.payment_methods.add(transform(it))
    }
    return retEntity

  }

  fun transform(cardModel: CardModel): PaymentMethod {
    val entity = if (cardModel.isRewardCard()) RewardsCard() else BankCard()

    with(entity) {
      this.id = cardModel.id
      this.cardName = cardModel.nickName
      this.first6Digits = cardModel.cardItem.firstSix
      this.imageUrl = cardModel.imageUrl
      this.currency = cardModel.defaultCurrencyCode
    }

    // Rewards cards keep only the shared fields; last four digits, expiry, status and the removed
    // flag are set only on bank cards.
    if (entity is BankCard) {
      with(entity) {
        this.last4Digits = cardModel.cardItem.lastFour
        // Month and year are joined by a slash, with no zero padding added here.
        this.expirationDate = cardModel.cardItem.expiry.month.toString() + "/" + cardModel.cardItem.expiry.year
        this.nameOnCard = cardModel.nameOnCard
        this.status = cardModel.verificationStatus.toString()
        this.deleted = cardModel.removed
      }
    }

    return entity
  }
}
