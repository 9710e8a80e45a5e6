// Stands in for the evvivo AR SDK's RecognizedTarget (a target the tracker recognised); only the type is used.
package com.evvivo.common.tracking;

public class RecognizedTarget {
}
