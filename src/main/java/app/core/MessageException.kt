package app.core

/**
 * An error the app finds itself (a check of the user's input, the sensor's or the wallet's
 * answer), told apart by its type. Its code is 0: no backend code.
 */
open class MessageException(message: String = "") : ApiException(0, message)

class InvalidEmailError : MessageException()

class EmptyPasswordError : MessageException()

class InvalidCodeError : MessageException()

class MissingCodeError : MessageException()

class ConnectionError : MessageException()

class MissingDataException : MessageException()

class NoAccountException : MessageException()

class EmptyAccountNameException : MessageException()

class DuplicateAccountNameException : MessageException()

open class VoteCostException(val cost: Double) : MessageException()

/** The vote costs more than the account holds: [votingPower] is that cost, in Algo. */
class InsufficientVotingPowerException(val votingPower: Double) : VoteCostException(votingPower)

class BluetoothError : MessageException()

class ScanError : MessageException()

class TurtleError : MessageException()

class WifiCredentialsError : MessageException()

class WifiSettingError : MessageException()

class NetworkNotFoundError : MessageException()

class WifiVersionException : MessageException()

typealias BluetoothException = BluetoothError
typealias DuplicateAccountException = DuplicateAccountNameException
