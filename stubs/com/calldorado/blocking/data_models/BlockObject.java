// Stand-in for the Calldorado caller-ID SDK (not served): one blocked number.
package com.calldorado.blocking.data_models;

public class BlockObject {
}
