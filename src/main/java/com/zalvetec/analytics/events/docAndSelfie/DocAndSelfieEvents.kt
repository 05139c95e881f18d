/*
 * Builds the analytics events for a document-and-selfie verification flow: one screen-view event
 * per screen and one button-click event per button on that screen. Each screen is an anonymous
 * object implementing a small interface, and its properties are built lazily through
 * buttonClickEvent or screenViewEvent. Both of these get the event name from buildEventName. That
 * function joins origin, the KycType string, the fixed "doc_and_selfie" segment, a Screen string
 * and an Action string with underscores, skipping any null part. Every event carries
 * "modular_onboarding" as its second argument, and ixsafenScreenView is the one path that takes a
 * free-form screen name and drops origin and KycType.
 */
package com.zalvetec.analytics.events.docAndSelfie

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents
import java.util.Locale

/**
 * origin and kycType are fixed for the instance and act as defaults in buildEventName, so every
 * name except the Ixsafen screen views carries them; either may be null, which simply drops that
 * segment.
 */
class DocAndSelfieEvents(
    private val origin: String?,
    private val kycType: KycType?
) {
    /**
     * The object is created with the instance, but each event inside is computed on first read and
     * then cached, so repeated reads return the same event instance.
     */
    val intro = object : Intro {
        // With origin "profile" and kycType Dismissible this name is
        // "profile_dismissible_doc_and_selfie_intro".
        override val screenView: ScreenViewEvent by lazy {
            screenViewEvent(
                screen = Screen.Intro
            )
        }
        // With both constructor values null the button name reduces to
        // "doc_and_selfie_intro_get_started".
        override val getStarted: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Intro,
                action = Action.GetStarted
            )
        }
        override val uploadDocument: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Intro,
                action = Action.UploadDocument
            )
        }
        override val later: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Intro,
                action = Action.Later
            )
        }
        // The same ContactSupport action appears on most screens, and only the screen segment
        // keeps these names apart.
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Intro,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * Same pattern as intro: each property pairs Screen.InReview with one Action, so every name
     * here contains "in_review".
     */
    val inReview = object : InReview {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.InReview) }
        override val backToAccount: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.InReview,
                action = Action.BackToAccount
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.InReview,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * Success has only a screen view and a single next-step click.
     */
    val success = object : Success {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.Success) }
        override val nextStep: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Success,
                action = Action.NextStep
            )
        }
    }

    val userIneligible = object : UserIneligible {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.UserIneligible) }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.UserIneligible,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * The six error screens use Screen strings beginning with "error_", so with origin "home" and
     * no kycType a retake here is named "home_doc_and_selfie_error_image_blurred_retake_photo".
     */
    val imageBlurred = object : ImageBlurred {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.ImageBlurred) }
        override val retakePhoto: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.ImageBlurred,
                action = Action.RetakePhoto
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.ImageBlurred,
                action = Action.ContactSupport
            )
        }
    }

    val docFromScreen = object : DocFromScreen {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.DocFromScreen) }
        override val retakePhoto: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.DocFromScreen,
                action = Action.RetakePhoto
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.DocFromScreen,
                action = Action.ContactSupport
            )
        }
    }

    val scannedDoc = object : ScannedDoc {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.ScannedDoc) }
        override val retakePhoto: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.ScannedDoc,
                action = Action.RetakePhoto
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.ScannedDoc,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * Offers try_another_id instead of retake_photo as its recovery action.
     */
    val outOfDateDoc = object : OutOfDateDoc {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.OutOfDateDoc) }
        override val tryAnotherId: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.OutOfDateDoc,
                action = Action.TryAnotherId
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.OutOfDateDoc,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * PartialDoc and UnsupportedDoc share the try_again action; only the screen segment tells
     * their clicks apart.
     */
    val partialDoc = object : PartialDoc {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.PartialDoc) }
        override val tryAgain: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.PartialDoc,
                action = Action.TryAgain
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.PartialDoc,
                action = Action.ContactSupport
            )
        }
    }

    val unsupportedDoc = object : UnsupportedDoc {
        override val screenView: ScreenViewEvent by lazy { screenViewEvent(screen = Screen.UnsupportedDoc) }
        override val tryAgain: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.UnsupportedDoc,
                action = Action.TryAgain
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.UnsupportedDoc,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * Failure has the same buttons as several error screens, but its screen string has no "error_"
     * prefix, giving "doc_and_selfie_failure_retake_photo" when origin and kycType are null.
     */
    val failure = object : Failure {
        override val screenView: ScreenViewEvent by lazy {
            screenViewEvent(
                screen = Screen.Failure
            )
        }
        override val retakePhoto: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Failure,
                action = Action.RetakePhoto
            )
        }
        override val contactSupport: ButtonClickEvent by lazy {
            buttonClickEvent(
                screen = Screen.Failure,
                action = Action.ContactSupport
            )
        }
    }

    /**
     * Unlike the other clicks this one passes no screen, so the action follows "doc_and_selfie"
     * directly: origin "home" with NonDismissible gives
     * "home_non_dismissible_doc_and_selfie_error_not_now". The name argument is evaluated while
     * the instance is constructed, because delegate expressions run at the declaration.
     */
    val notNowClick: ButtonClickEvent by LazyEvents.buttonTap(
        name = buildEventName(action = Action.NotNow),
        "modular_onboarding"
    )

    /**
     * Lookup keys for ixsafenScreenView. They must stay lowercase, because the incoming name is
     * lowercased with Locale.ROOT before the check, and those events omit origin and kycType, e.g.
     * "doc_and_selfie_facial_capture".
     */
    private val ixsafenScreenNames = setOf(
        "welcome",
        "document_capture",
        "document_capture_front",
        "document_capture_back",
        "document_capture_confirmation",
        "document_capture_confirmation_front",
        "document_capture_confirmation_back",
        "document_upload",
        "facial_intro",
        "facial_capture",
        "facial_capture_confirmation",
        "facial_upload"
    )

    /**
     * Defaults pull origin and the KycType string from the instance, so callers pass only what
     * differs, and ixsafenScreenView overrides both with null. listOfNotNull removes null parts
     * before joining, so a missing segment leaves no doubled underscore. The segments are the
     * strings held by Screen and Action, such as "get_started", not their object names.
     */
    private fun buildEventName(
        origin: String? = this@DocAndSelfieEvents.origin,
        originType: String? = kycType?.name,
        screenName: String? = null,
        action: Action? = null
    ) = listOfNotNull(
        origin,
        originType,
        "doc_and_selfie",
        screenName,
        action?.name
    ).joinToString("_")

    /**
     * screen is optional in the signature, but every call in this class passes one; the screen
     * segment always comes before the action segment.
     */
    private fun buttonClickEvent(screen: Screen? = null, action: Action) = ButtonClickEvent(
        buttonName = buildEventName(screenName = screen?.name, action = action),
        "modular_onboarding"
    )

    /**
     * Produces the name with no action segment, so a screen view and a click on the same screen
     * share a prefix, for example "doc_and_selfie_success" and "doc_and_selfie_success_next_step".
     */
    private fun screenViewEvent(screen: Screen? = null) = ScreenViewEvent(
        screenName = buildEventName(screenName = screen?.name),
        "modular_onboarding"
    )

    // Unknown Ixsafen screen names fall back to "welcome"
    fun ixsafenScreenView(screenName: String) = ScreenViewEvent(
        screenName = buildEventName(
            origin = null,
            originType = null,
            screenName = screenName.lowercase(Locale.ROOT).takeIf { it in ixsafenScreenNames }
                ?: "welcome"
        ),
        "modular_onboarding"
    )

    /**
     * Each screen interface lists the events its screen emits: always a screenView, and the rest
     * are button clicks.
     */
    interface Intro {
        val screenView: ScreenViewEvent

        val getStarted: ButtonClickEvent

        val uploadDocument: ButtonClickEvent

        val later: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    /**
     * Exposes a way back to the account besides contacting support.
     */
    interface InReview {
        val screenView: ScreenViewEvent

        val backToAccount: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    /**
     * The only screen interface without a contactSupport event.
     */
    interface Success {
        val screenView: ScreenViewEvent

        val nextStep: ButtonClickEvent
    }

    interface UserIneligible {
        val screenView: ScreenViewEvent

        val contactSupport: ButtonClickEvent
    }

    interface ImageBlurred {
        val screenView: ScreenViewEvent

        val retakePhoto: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    interface DocFromScreen {
        val screenView: ScreenViewEvent

        val retakePhoto: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    interface ScannedDoc {
        val screenView: ScreenViewEvent

        val retakePhoto: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    interface OutOfDateDoc {
        val screenView: ScreenViewEvent

        val tryAnotherId: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    interface PartialDoc {
        val screenView: ScreenViewEvent

        val tryAgain: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    interface UnsupportedDoc {
        val screenView: ScreenViewEvent

        val tryAgain: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    /**
     * Its contactSupport uses the same Action as the other screens, so the "failure" segment is
     * what identifies it.
     */
    interface Failure {
        val screenView: ScreenViewEvent

        val retakePhoto: ButtonClickEvent

        val contactSupport: ButtonClickEvent
    }

    /**
     * The string, not the object name, becomes the screen segment, so changing it renames every
     * event for that screen. The six error screens carry an "error_" prefix and Failure does not.
     */
    sealed class Screen(val name: String) {
        object Intro : Screen("intro")
        object InReview : Screen("in_review")
        object Success : Screen("success")
        object UserIneligible : Screen("user_ineligible")
        object ImageBlurred : Screen("error_image_blurred")
        object DocFromScreen : Screen("error_doc_from_screen")
        object ScannedDoc : Screen("error_scanned_doc")
        object OutOfDateDoc : Screen("error_out_of_date_doc")
        object PartialDoc : Screen("error_partial_doc")
        object UnsupportedDoc : Screen("error_unsupported_doc")
        object Failure : Screen("failure")
    }

    /**
     * Each string becomes the final segment of a click name. NotNow's string begins with "error_",
     * yet in this class it is used only by notNowClick, which has no screen segment.
     */
    sealed class Action(val name: String) {
        object GetStarted : Action("get_started")
        object UploadDocument : Action("upload_document")
        object Later : Action("later")
        object ContactSupport : Action("contact_support")
        object BackToAccount : Action("back_to_account")
        object NextStep : Action("next_step")
        object NotNow : Action("error_not_now")
        object RetakePhoto : Action("retake_photo")
        object TryAnotherId : Action("try_another_id")
        object TryAgain : Action("try_again")
    }

    /**
     * Its string is placed directly after origin in every name except the Ixsafen screen views,
     * which pass null for it.
     */
    sealed class KycType(internal val name: String) {
        /**
         * Produces names such as "home_dismissible_doc_and_selfie_intro".
         */
        object Dismissible : KycType("dismissible")
        object NonDismissible : KycType("non_dismissible")
        /**
         * Its string starts with the same "non_dismissible" text as NonDismissible, so matching on
         * a name prefix alone cannot separate the two.
         */
        object Blocked : KycType("non_dismissible_blocked")
    }
}
