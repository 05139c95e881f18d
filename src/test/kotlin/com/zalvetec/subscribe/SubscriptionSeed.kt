package com.zalvetec.subscribe

/** The customer's plan as the stand-in gateway answers it: a manually billed plan with its next payment. */
fun planSeed(billingType: String = "MANUAL") = """{"customer":{"id":"acc-1","subscriptionPlanDetails":{
    "billingType":"$billingType","title":"Curve Black","tier":"BLACK","canDowngrade":true,"canUpgrade":true,"minUpgradeTier":3,
    "subscriptionBenefits":[{"subscriptionBenefit":"FEATURE_AIRPORT_LOUNGES","title":"Airport lounges","subtitle":"Two visits a year"}],
    "paymentDetails":{"image":"","paymentCardID":"card-1","title":"Visa 1234","subtitle":"Charged monthly",
      "paymentState":{"__typename":"PaymentSuccessState","nextPaymentDate":"2027-01-15T00:00:00Z",
        "nextPaymentAmount":{"currency":"GBP","exponent":2,"minorUnits":1499}}}}}}"""

/** The plans the gateway offers above the customer's tier (`upgradeProducts`): one monthly Curve Metal plan. */
val upgradeProducts = """{"products":[{"__typename":"CurveProduct","id":"metal","name":"Curve Metal","tabName":"Metal",
        "overview":"Our best card","tier":2,"default":true,"termsAndConditions":"https://terms.localhost","subscriptionSchedule":null,
        "plans":[{"__typename":"Plan","id":"metal-monthly","name":"Monthly","interval":"month","intervalCount":1,
          "price":{"currency":"GBP","minorUnits":1499,"exponent":2},"trialPeriodDays":0,"discountPercentage":0,
          "lockInPeriod":{"interval":"month","intervalCount":1},"trialPeriod":{"interval":"day","intervalCount":0},"promotionDiscount":null}],
        "designs":[{"id":"metal-black","name":"Black","imageUrl":"","thumbnailUrl":"","verticalImageUrl":"","modelUrl":null,"default":true}],
        "deliveryPrice":null,"reissueDeliveryPrice":null,"reissuePrice":null,
        "features":[{"__typename":"Feature","id":"FEATURE_AIRPORT_LOUNGES","title":"Lounges","summary":"Airport lounges","thumbnailUrl":"",
          "imageUrl":"","description":"Two visits a year","details":null,"links":[]}],
        "limits":[]}],"defaultProduct":null,"currentProduct":null}"""

/** The customer's wallet as the stand-in gateway lists it (`walletView`): one verified funding card, card-1. */
val walletView = """{"walletItemList":[{"id":"card-1","type":"card","nickname":"Everyday card","imageURL":"",
        "verification":{"status":"verified","method":"3ds"},"spent":{"month":{"minorUnits":0,"currency":"GBP","exponent":2}},
        "defaultCurrency":"GBP","details":{"fundingSourceID":"card-1","nameOnCard":"ALEX DOE","issuerName":"Bank","firstSix":"400000",
          "lastFour":"4242","expiry":{"year":2030,"month":12}},"balance":null,"directCreditBalances":null,"userSelected":true,
        "removed":false,"topup":null,"sendEmailReceipts":false,"directCreditFundingSourceState":null,"bannerType":null,"faafsState":null}]}"""
