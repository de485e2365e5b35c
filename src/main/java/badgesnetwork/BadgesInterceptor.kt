/*
 * Keeps the auth interceptor's bearer behaviour unchanged, under a separate badges type.
 */
package badgesnetwork

import auth.AuthRepository
import authinterceptor.AuthInterceptor

class BadgesInterceptor(authRepository: AuthRepository) : AuthInterceptor(authRepository)
