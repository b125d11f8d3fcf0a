// The cities the checkout form offers for a new delivery address; the first is the default.
package app.dice

val deliveryDateOptions = listOf("Aşgabat", "Ahal", "Balkan", "Daşoguz", "Lebap", "Mary")
