package com.obrelia.sdk.model

/** How a field is shown; the page configuration names these constants. */
enum class FieldType { Input, InputMultiLine, Header, DisplayOnly, DisplayOnlyOptIn, DisplayAndEdit }

/** What a field's value means. */
enum class ValueType { Generic, Amount, CVV, Country, CreditCard, CreditCardExpiry, DateOfBirth, DriverLicense, Email, Phone, State }

/** The control a field is entered with. */
enum class InputType { String, Number, Checkbox, Dropdown, RadioButton, Switch }

/** How a widget is shown. */
enum class DisplayType { FullScreen, Expanded, List }

/** The buttons a configuration can place. */
enum class ButtonType { Done, Cancel }

/** Payment types a configuration can list. */
enum class SupportedPaymentType { ACH }
