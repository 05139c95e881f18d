/*
 * Holds fixed sample data in one object: addresses, a user, raw user JSON wrapped in Retrofit
 * success and failure responses, two lists of wallet cards, a JSON payload string and a rewards
 * balance query result. Object properties are initialised top to bottom, so ADDRESS, v2ErrorJson,
 * the private JSON users, body, response and expiry must stay above the values that reference
 * them.
 */
package com.zalvetec.domain.mock

import com.zalvetec.data.datasource.retrofit.user.model.UserJson
import com.zalvetec.data.datasource.retrofit.user.model.V2ErrorJson
import com.zalvetec.data.datasource.retrofit.user.model.WaitlistJson
import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.CurveCashProfile
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.domain.entity.user.User
import com.zalvetec.domain.entity.wallet.Expiry
import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.domain.entity.wallet.WalletCardStatus
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

/**
 * A Kotlin object, so these vals are built once and every caller reads the same instances.
 */
object Mocks {

    /**
     * Same fields as ADDRESS_UK except house, which is null here and "23" there.
     */
    val ADDRESS = Address(
        house = null,
        flat = "Flat 2",
        street = "Sample Mews",
        city = "London",
        countryCode = "GB",
        postCode = "AB1 2CD"
    )

    val ADDRESS_UK = Address(
        house = "23",
        flat = "Flat 2",
        street = "Sample Mews",
        city = "London",
        countryCode = "GB",
        postCode = "AB1 2CD"
    )

    /**
     * Built on ADDRESS, so the user's address has no house value; UID, dob and every mobile string
     * are empty, and corporateUserGroups and adminOfIDs are empty lists.
     */
    val USER: User = User(
        id = "ID", accountID = "ACCOUNT_ID", UID = "", firstName = "Alex", lastName = "Sam Doe",
        dob = "", marketingBoolean = false, mobile = MobileNumber("", "", false, ""),
        address = ADDRESS, verified = true, referralCode = "REFERRAL_CODE",
        smsLockCode = false, physicalCardType = CardType.PHYSICAL, corporateUserGroups = listOf(),
        kybStatus = KYBStatus.NOT_APPLICABLE, adminOfIDs = emptyList(), toggleGroup = CurveCashProfile(false, null), horizonUser = true
    )

    /**
     * Passed as the last argument of the first private UserJson below; the not-containing variant
     * leaves it out.
     */
    val v2ErrorJson = V2ErrorJson(type = 123, title = "Some title", detail = "Some Detail")

    /**
     * Positional UserJson with 27 arguments whose last is v2ErrorJson; the 26 before it match
     * UserV2_success_response_not_containing_error one for one.
     */
    private val UserV2_success_response_containing_error = UserJson(
        "",
        "",
        "",
        null,
        null,
        "",
        "",
        true,
        emptyList(),
        emptyList(),
        "",
        null,
        "",
        emptyList(),
        "",
        2,
        "",
        true,
        "",
        "",
        null,
        "",
        "",
        WaitlistJson(true),
        "",
        "",
        v2ErrorJson
    )

    /**
     * Leaves out the trailing argument, which compiles only because that UserJson parameter has a
     * default value.
     */
    val UserV2_success_response_not_containing_error = UserJson(
        "",
        "",
        "",
        null,
        null,
        "",
        "",
        true,
        emptyList(),
        emptyList(),
        "",
        null,
        "",
        emptyList(),
        "",
        2,
        "",
        true,
        "",
        "",
        null,
        "",
        "",
        WaitlistJson(true),
        "",
        ""
    )

    /**
     * Response.success builds a raw response with code 200, so isSuccessful is true even though
     * the body carries an error payload.
     */
    val UserV2_ResponseJSON_Success_containing_error = Response.success(
        UserV2_success_response_containing_error
    )

    val UserV2_ResponseJSON_Success_not_containing_error = Response.success(
        UserV2_success_response_not_containing_error
    )

    /**
     * Empty body with a JSON media type, used both as the error body and inside the raw response
     * below.
     */
    private val body =
        "".toResponseBody("application/json".toMediaTypeOrNull())

    /**
     * Response.error rejects a raw response in the 2xx range, hence code 404, and OkHttp's build()
     * fails unless request, protocol and message are set.
     */
    private val response: okhttp3.Response =
        okhttp3.Response.Builder()
            .code(404)
            .message("Not Found")
            .protocol(Protocol.HTTP_1_1)
            .body(body)
            .request(Request.Builder().url("http://localhost/").build())
            .build()

    /**
     * On this response isSuccessful is false, body() returns null and errorBody() returns the
     * empty body above.
     */
    val UserV2_ResponseJSON_Failure = Response.error<UserJson>(
        body,
        response
    )

    /**
     * One Expiry instance shared by every card in both lists below.
     */
    private val expiry = Expiry(10, 25)

    /**
     * Seven VERIFIED, unbinned cards with curveProduct true and ids "1" to "7". Only id "7" has
     * type "rewards", only id "2" sets physicalCard, and ids "4" to "7" have an empty currency.
     * Every card except id "2" uses last4 "1234", so last4 cannot tell these cards apart.
     */
    val WALLET_CARDS = listOf(
        WalletCard(
            id = "1",
            type = "card",
            name = "Debit",
            image = "https://cardimages.example/cards/visa_4.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "GBP",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "2",
            type = "card",
            name = "Credit",
            image = "https://cardimages.example/cards/mastercard_3.png",
            issuer = null,
            last4 = "4231",
            expiry = expiry,
            currency = "USD",
            physicalCard = true,
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "3",
            type = "card",
            name = "Work",
            image = "https://cardimages.example/cards/mastercard_1.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "AUD",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "4",
            type = "card",
            name = "Monzo",
            image = "https://cardimages.example/cards/mastercard_2.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "5",
            type = "card",
            name = "Nat West",
            image = "https://cardimages.example/cards/visa_5.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "6",
            type = "card",
            name = "Barclays",
            image = "https://cardimages.example/cards/mastercard_1.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        ),
        WalletCard(
            id = "7",
            type = "rewards",
            name = "Reward Cash",
            image = "https://cardimages.example/cards/RewardCash.png",
            issuer = null,
            last4 = "1234",
            expiry = expiry,
            currency = "",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = false
        )
    )

    /**
     * Each of the three cards has an empty last4 and currency. Ids "100" and "101" are binned,
     * while "102" is unbinned but UNVERIFIED with curveProduct false.
     */
    val INVALID_CARDS = listOf(
        WalletCard(
            id = "100",
            type = "card",
            name = "Debit Old",
            image = "https://cardimages.example/cards/visa_4.png",
            issuer = null,
            last4 = "",
            expiry = expiry,
            currency = "",
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = true
        ),
        WalletCard(
            id = "101",
            type = "card",
            name = "Credit Old",
            image = "https://cardimages.example/cards/mastercard_3.png",
            issuer = null,
            last4 = "",
            expiry = expiry,
            currency = "",
            physicalCard = true,
            curveProduct = true,
            status = WalletCardStatus.VERIFIED,
            isBinned = true
        ),
        WalletCard(
            id = "102",
            type = "card",
            name = "Test",
            image = "https://cardimages.example/cards/mastercard_1.png",
            issuer = null,
            last4 = "",
            expiry = expiry,
            currency = "",
            curveProduct = false,
            status = WalletCardStatus.UNVERIFIED,
            isBinned = false
        )
    )

    /**
     * The payload is kept as a raw string, so any parsing happens in the code that reads it. Its
     * amount is a nested object of numeric amount, currency and exponent, and its expiry is four
     * minutes after its date.
     */
    val TOUCH_TECH_JSON: String =
        "{\"curveCardID\":\"507c7f79bcf86cd7994f6c0e\",\"acs\":\"touchtech\",\"transactionID\":\"adhf5hDsiof372\",\"date\":\"2019-11-13T12:31:39Z\",\"merchant\":\"Amazon\",\"amount\":{\"amount\":7654,\"currency\":978,\"exponent\":2},\"expiry\":\"2019-11-13T12:35:39Z\"}"

    /**
     * The cash-points threshold is 2000 at exponent 0, beside a currency value of 2000 minor units
     * at exponent 2. eMoney holds a different 1523, so the two parts of the split can be told
     * apart. rewardPrograms is null.
     */
    val REWARDS_SPLIT_BALANCE =
        RewardsBalanceQuery.Data(
            rewardsBalance = RewardsBalanceQuery.RewardsBalance(
                RewardsBalanceQuery.CashPoints(
                    pointsValue = RewardsBalanceQuery.PointsValue(
                        threshold = 2000,
                        assetSymbol = "CPT",
                        exponent = 0
                    ),
                    currencyValue = RewardsBalanceQuery.CurrencyValue(
                        minorUnits = 2000,
                        currency = "GBP",
                        exponent = 2
                    )
                ),
                eMoney = RewardsBalanceQuery.EMoney(
                    minorUnits = 1523,
                    currency = "GBP",
                    exponent = 2
                )
            ),
            user = RewardsBalanceQuery.User(
                rewardPrograms = null
            )
        )
}
