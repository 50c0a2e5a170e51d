// Stand-in for the Calldorado caller-ID SDK (not served): a country entry.
package com.calldorado.data;

public class Country {
}
