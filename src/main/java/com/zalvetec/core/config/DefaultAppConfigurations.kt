/*
 * Reports PROD as the environment and builds the whole configuration through the DSL, filling the
 * server, web resource and tool sections. Both properties are lazy, so the DSL runs only on the
 * first read of configs, and later reads return that same Configuration. Leaving out any of the
 * three section blocks would make ConfigDSLBuilder.build throw on an unset lateinit builder.
 */
package com.zalvetec.core.config

import com.zalvetec.core.config.dsl.Configuration
import com.zalvetec.core.config.dsl.ConfigurationDSL
import com.zalvetec.core.config.dsl.ConfigurationType

class DefaultAppConfigurations : AppConfigurations {
    /**
     * Always PROD here; DEV and FEAT1 are never chosen by this class.
     */
    override val environment: ConfigurationType by lazy {
        ConfigurationType.PROD
    }

    /**
     * ConfigurationDSL.configuration runs these blocks on a ConfigDSLBuilder and then calls build,
     * which nests the server, web resources and tools results into one Configuration.
     */
    override val configs: Configuration by lazy {
        ConfigurationDSL.configuration {
            // The order of the three blocks does not matter, because each one only assigns its
            // builder and build reads them after all have run.
            server {
                graphQl {
                    clientOrchestrator = "no_op"
                    apolloGateway = "no_op"
                    certificatePinningPattern = "no_op"
                }

                retrofit {
                    endpoint = "https://example.com"
                    certificatePinningPattern = "no_op"
                }

                certificatePinningHash = emptyList()
            }

            webResources {
                terms = "no_op"
                privacyPolicy = "no_op"
                fairUsePolicy = "no_op"
                communityForum = "no_op"
                forgotPasscode = "no_op"
                creditTerms = "no_op"
                creditFAQs = "no_op"
                rewardsFAQs = "no_op"
                creditContactSupport = "no_op"
                googlePlayStore = "no_op"
                huaweiAppGallery = "no_op"
                internalCreditTerms = "no_op"
                usDirectCreditDelinquencyFAQs = "https://example.com"
            }

            tools {
                analytics {
                    snowplowUri = "no_op"
                }
                googleCloud {
                    googleApiKey = "no_op"
                }
                samsung {
                    gradleServerType = "no_op"
                    gradleProductId = "no_op"
                }
                stripe {
                    publishableKey = "no_op"
                }
                button {
                    applicationId = "no_op"
                }
                dranebex {
                    brandId = "no_op"
                    apiKey = "no_op"
                    cardLimitsArticleId = "no_op"
                    informationOnFeesArticleId = "no_op"
                }
                payPal {
                    // A custom-scheme URI, unlike the plain string values of the other tool
                    // sections.
                    returnUrl = "com.example.wallet.flavor://paypalpay"
                }

                thales {
                    walletProviderId = "no_op"
                    mobileGatewayUrl = "no_op"
                    language = "no_op"
                    // These three are numeric, unlike the string fields around them.
                    connectionTimeout = 0
                    retryCount = 0
                    retryInterval = 0
                }

                sift {
                    accountId = "no_op"
                    beaconKey = "no_op"
                }

                norlaRen {
                    key = "no_op"
                }

                oscilar {
                    clientKey = "no_op"
                }
            }
        }
    }
}
