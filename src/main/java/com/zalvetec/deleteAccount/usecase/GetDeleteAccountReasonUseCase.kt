/*
 * Returns the repository's list of reason values unchanged, with no filtering or caching added
 * here.
 */
package com.zalvetec.deleteAccount.usecase

import com.zalvetec.deleteAccount.repository.DeleteAccountReasonRepository

class GetDeleteAccountReasonUseCase(val repository: DeleteAccountReasonRepository) {
    operator fun invoke():List<Int> {
        return repository.getReasons()
    }
}
