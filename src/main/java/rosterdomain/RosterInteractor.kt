/*
 * Roster use case plus an interactor that holds the dispatcher, use case, mapper, repository and
 * request interceptor.
 */
package rosterdomain

import core.CoreModule
import interceptors.RequestInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import rosterrepository.RosterRepository

class RosterUseCase(val rosterRepository: RosterRepository)

class RosterInteractor(
    val dispatcher: CoroutineDispatcher,
    val useCase: RosterUseCase,
    val mapper: CoreModule,
    val repository: RosterRepository,
    val requestInterceptor: RequestInterceptor,
)
