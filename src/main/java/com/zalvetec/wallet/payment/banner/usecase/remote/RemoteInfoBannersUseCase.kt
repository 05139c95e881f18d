package com.zalvetec.wallet.payment.banner.usecase.remote

import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.banner.usecase.InfoBannerRequest
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Caso de uso para banners remotos (Braze Content Cards).
 * Delega todas as operações ao repositório de Braze.
 */
class RemoteInfoBannersUseCase(
    private val brazeInfoBannersRepository: BrazeInfoBannersRepository
) : InfoBannersUseCase {

    /**
     * Não faz nada aqui.
     * Este método é mantido para cumprir a interface InfoBannersUseCase.
     */
    override suspend fun updateInfoBannerRequest(infoBannerRequest: InfoBannerRequest) {
    }

    /**
     * Retorna o Flow de banners remotos do Braze.
     */
    override fun get(): Flow<List<InfoBanner>> =
        brazeInfoBannersRepository.get()

    /**
     * Registra o clique do banner via Braze SDK nativo.
     * Delega ao repositório que chama card.logClick().
     */
    override suspend fun click(infoBanner: InfoBanner): Boolean = when (infoBanner) {
        is InfoBanner.RemoteBanner -> {
            brazeInfoBannersRepository.click(infoBanner)
            // True means the banner type was handled, not that a matching cached card was found
            // and logged.
            true
        }

        else -> false
    }

    /**
     * Registra a impressão do banner via Braze SDK nativo.
     * Delega ao repositório que chama card.logImpression().
     */
    override suspend fun view(infoBanner: InfoBanner): Boolean = when (infoBanner) {
        is InfoBanner.RemoteBanner -> {
            // Unlike click and dismiss, logging an impression triggers no refresh, so get() does
            // not re-emit.
            brazeInfoBannersRepository.view(infoBanner)
            true
        }

        else -> false
    }

    /**
     * Remove o banner do display via Braze SDK nativo.
     * Delega ao repositório que chama card.setDismissed(true).
     */
    override suspend fun dismiss(infoBanner: InfoBanner): Boolean = when (infoBanner) {
        is InfoBanner.RemoteBanner -> {
            // The removal reaches the UI as a new list from get(), not through this return value.
            brazeInfoBannersRepository.dismiss(infoBanner)
            true
        }

        else -> false
    }

}
