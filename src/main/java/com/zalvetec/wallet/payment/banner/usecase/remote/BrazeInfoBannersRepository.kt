package com.zalvetec.wallet.payment.banner.usecase.remote

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.zalvetec.analytics.data.braze.BrazeProvider
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Repositório para comunicação com Braze Content Cards.
 * Responsável por:
 * - Subscrever a atualizações de Content Cards
 * - Transformar Card (Braze) em RemoteBanner (nossa classe)
 * - Delegar logClick, logImpression e setDismissed aos métodos nativos do SDK
 */
class BrazeInfoBannersRepository(
    private val brazeProvider: BrazeProvider,
    private val brazeCardMapper: BrazeCardMapper,
) {

    /**
     * Retorna um Flow que emite a lista de banners remotos, ordenada por prioridade decrescente,
     * sempre que as Content Cards são atualizadas.
     */
    fun get(): Flow<List<InfoBanner>> = channelFlow {
        // Cria novo subscriber
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
            val orderedCards = event.allCards
                .sortedByDescending { card ->
                    val priority = brazeCardMapper.priority(card)
                    // A nullable Int sorts null below any number, so cards without a priority come
                    // last. The sort is stable, so ties keep the SDK order. Example: 5, null, 10
                    // gives 10, 5, null.
                    priority
                }

            val banners = orderedCards.map { card ->
                brazeCardMapper.map(card)
            }

            // trySend is used because the SDK callback cannot suspend; if the send fails, this
            // list is dropped instead of blocking the callback.
            trySend(banners)
        }

        // Subscreve às atualizações
        brazeProvider.brazeClient.subscribeToContentCardsUpdates(subscriber)

        // Solicita refresh inicial
        refresh(false)

        // Limpa quando Flow for cancelado
        awaitClose {
            // This removes only the subscriber registered by this collection.
            unsubscribe(subscriber)
        }
    }

    /**
     * Registra um clique em uma Content Card via Braze SDK nativo.
     *
     * Fluxo:
     * 1. Busca o Card nativo do cache
     * 2. Chama card.logClick() (registra interação)
     * 3. Solicita refresh a partir do cache
     *
     * @param infoBanner banner a ter o clique registrado
     */
    fun click(infoBanner: InfoBanner.RemoteBanner) {
        // Encontra o Card nativo pela ID
        val cardClicked = brazeProvider.brazeClient.getCachedContentCards()
            ?.find { it.id == infoBanner.id }

        // Registra o clique via Braze SDK
        cardClicked?.logClick()

        // Refreshing from cache makes the SDK fire a new update event without a network request,
        // so get() re-emits the list.
        refresh(true)
    }

    /**
     * Registra a visualização de uma Content Card via Braze SDK nativo.
     *
     * Fluxo:
     * 1. Busca o Card nativo do cache
     * 2. Chama card.logImpression() (registra visualização)
     *
     * @param infoBanner banner a ter o impression registrado
     */
    fun view(infoBanner: InfoBanner.RemoteBanner) {
        // Encontra o Card nativo pela ID
        val card = brazeProvider.brazeClient.getCachedContentCards()
            ?.find { it.id == infoBanner.id }

        // Registra a impressão via Braze SDK
        card?.logImpression()
    }

    /**
     * Remove/dismisses uma Content Card via Braze SDK nativo.
     *
     * Fluxo:
     * 1. Busca o Card nativo do cache
     * 2. Chama card.setDismissed(true) (remove da lista)
     * 3. Solicita refresh a partir do cache
     *
     * @param infoBanner banner a ser removido
     */
    fun dismiss(infoBanner: InfoBanner.RemoteBanner) {
        // Encontra o Card nativo pela ID
        val card = brazeProvider.brazeClient.getCachedContentCards()
            ?.find { it.id == infoBanner.id }

        // Marca o card como dispensado via Braze SDK
        card?.isDismissed = true

        // This runs even when no cached card matches the id; the cache refresh re-emits the list
        // through get() after the dismissal.
        refresh(true)
    }

    /**
     * Solicita um refresh dos Content Cards do Braze.
     * Se fromCache=true, usa cache local; senão, faz requisição remota.
     */
    private fun refresh(fromCache: Boolean) {
        if (fromCache) {
            brazeProvider.brazeClient.requestContentCardsRefreshFromCache()
        } else {
            // A network refresh is used only for the initial load in get(); click and dismiss use
            // the cache.
            brazeProvider.brazeClient.requestContentCardsRefresh()
        }
    }

    /**
     * Remove a subscription ao evento.
     */
    private fun unsubscribe(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>?) {
        subscriber?.let {
            brazeProvider.brazeClient.removeSingleSubscription(
                it,
                ContentCardsUpdatedEvent::class.java
            )
        }
    }
}
