// The decorative icon faces under the names CallbackInvoker's drawWithCache bodies (opcodes 6-7) use: a DecorSpec is a
// DieFace, its DecorLayout the DieFacePainter that builds the face's filled shapes (layers) for a rect.
package decor

import app.dice.DieFace
import app.dice.DieFacePainter

typealias DecorSpec = DieFace
typealias DecorLayout = DieFacePainter

val DieFacePainter.layers get() = shapes
