// Stand-in for Arrow's `arrow.core.extensions.either.fx.fx` (the Either comprehension of the Arrow
// 0.9/0.10.0 extension modules, not served here; arrow-core 0.10.5 has it as `Either.fx`), used by
// push/branch/TBranch. Delegates to arrow-core 0.10.5.
package arrow.core.extensions.either.fx

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.extensions.fx
import arrow.typeclasses.MonadSyntax

fun <L, R> fx(c: suspend MonadSyntax<Kind<ForEither, L>>.() -> R): Either<L, R> = Either.fx(c)
